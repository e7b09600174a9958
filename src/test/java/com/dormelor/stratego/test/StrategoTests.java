package com.dormelor.stratego.test;

import com.dormelor.stratego.Box;
import com.dormelor.stratego.Piece;
import com.dormelor.stratego.Player;
import com.dormelor.stratego.PlayerPieces;
import com.dormelor.stratego.Players;
import com.dormelor.stratego.StrategoBoard;
import com.dormelor.stratego.StrategoGame;
import com.dormelor.stratego.gui.BoardPrinter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import junit.framework.TestCase;

public class StrategoTests extends TestCase {

	public void testStrategoBoardActive() {
		StrategoBoard board = new StrategoBoard();
		BoardPrinter.printBoardActive(board);
	}
	
	public void testPlayerPieces() {
		Player player1 = new Player("Alex");
		PlayerPieces playerPieces = new PlayerPieces(player1, true);
		assertEquals(playerPieces.numberPieces(), 40);
	}
	
	public void testBattles() {
		Player player1 = new Player("Alex");
		Player player2 = new Player("Sam");
		StrategoGame game = new StrategoGame(new Players(player1, player2), true);
		Piece attacker, defender;
		
		attacker = new Piece(player1, 10, 0);
		defender = new Piece(player2, 4, 6);
		assertEquals(defender, game.battle(attacker, defender));
		assertEquals(player2, game.getWinner());
		assertTrue(game.hasWinner());
		
		attacker = new Piece(player1, 11, 11);
		defender = new Piece(player2, 4, 6);
		assertEquals(attacker, game.battle(attacker, defender));
		
		attacker = new Piece(player1, 11, 11);
		defender = new Piece(player2, 7, 3);
		assertEquals(defender, game.battle(attacker, defender));
		
		attacker = new Piece(player1, 9, 1);
		defender = new Piece(player2, 7, 3);
		assertEquals(defender, game.battle(attacker, defender));
		
		attacker = new Piece(player1, 9, 1);
		defender = new Piece(player2, 0, 10);
		assertEquals(attacker, game.battle(attacker, defender));
		
		attacker = new Piece(player1, 0, 10);
		defender = new Piece(player2, 9, 1);
		assertEquals(attacker, game.battle(attacker, defender));
		
		attacker = new Piece(player1, 0, 10);
		defender = new Piece(player2, 2, 8);
		assertEquals(attacker, game.battle(attacker, defender));
		
		attacker = new Piece(player1, 4, 6);
		defender = new Piece(player2, 2, 8);
		assertEquals(defender, game.battle(attacker, defender));
		
		attacker = new Piece(player1, 4, 6);
		defender = new Piece(player2, 4, 6);
		assertEquals(null, game.battle(attacker, defender));
	}
	
	public void testNormalMovement() {
		System.out.println("**************************************");
		System.out.println("**************************************");
		
		Player player1 = new Player("Alex");
		Player player2 = new Player("Sam");
		Players players = new Players(player1, player2);
		StrategoGame game = new StrategoGame(players, true);
		
		System.out.println("--------------------------------------");
		System.out.println("BEFORE INITIALIZATION");
		BoardPrinter.printBoard(players, game.getBoard());
				
		game.initializeRandomPiecePositions();
		
		System.out.println("--------------------------------------");
		System.out.println("AFTER INITIALIZATION");
		BoardPrinter.printBoard(players, game.getBoard());
		
		Player turn = game.nextTurn();
		Piece piece = turn.getAlifePieces().getPiece(1);
		assertEquals(1, piece.getId());
		Vector<Box> boxes = game.possibleMovements(turn, piece);
		assertEquals(1, boxes.size());		
		game.makeMovement(turn, piece, boxes.get(0));
		
		System.out.println("--------------------------------------");
		System.out.println("AFTER MOVEMENT");
		BoardPrinter.printBoard(players, game.getBoard());
	}

	public void testBoardPrinter() {
		Players players = new Players(new Player("Alex"), new Player("Sam"));
		StrategoGame game = new StrategoGame(players, true);
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer));
		try {
			BoardPrinter.printBoardActive(game.getBoard());
			game.initializeRandomPiecePositions();
			BoardPrinter.printBoard(players, game.getBoard());
		}
		finally {
			System.setOut(out);
		}
		String[] lines = buffer.toString().split("\\R");
		assertEquals(" 1 1 1 1 1 1 1 1 1 1", lines[3]);
		assertEquals(" 1 1 0 0 1 1 0 0 1 1", lines[4]);
		assertEquals(" B 8 B 8 B11 B11 B11 B11 B11 B11 B 9 B10", lines[13]);
		assertEquals("  .   .  ~~~ ~~~  .   .  ~~~ ~~~  .   . ", lines[14]);
		assertEquals(" A 0 A 1 A 2 A 2 A 3 A 3 A 3 A 4 A 4 A 4", lines[16]);
	}


}
