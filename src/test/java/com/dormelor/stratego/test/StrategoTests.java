/*
 * JUnit 3 tests that drive StrategoGame, its board and each Player's alive and dead piece
 * collections through the public game API, then check the outcomes. Most tests build a game for
 * two new players and call initializeRandomPiecePositions. They then refer to particular board
 * boxes, so they depend on that call producing the same layout every run. Battles are checked
 * directly through battle with hand-made pieces, and also through makeMovement, which moves pieces
 * between boxes, kills losers and may set the game winner. BoardPrinter output is asserted only in
 * testBoardPrinter; the other printing tests just write to standard output.
 */
package com.dormelor.stratego.test;

import com.dormelor.stratego.BattleResult;
import com.dormelor.stratego.Box;
import com.dormelor.stratego.GamePosition;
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

	/**
	 * Only checks that printing the active-box map of a fresh board completes without an
	 * exception.
	 */
	public void testStrategoBoardActive() {
		StrategoBoard board = new StrategoBoard();
		BoardPrinter.printBoardActive(board);
	}
	
	public void testPlayerPieces() {
		Player player1 = new Player("Alex");
		PlayerPieces playerPieces = new PlayerPieces(player1, true);
		assertEquals(playerPieces.numberPieces(), 40);
	}
	
	/**
	 * Each case builds detached pieces from an id and a range, then expects battle to return the
	 * winning piece, or null when both ids match.
	 */
	public void testBattles() {
		Player player1 = new Player("Alex");
		Player player2 = new Player("Sam");
		StrategoGame game = new StrategoGame(new Players(player1, player2), true);
		Piece attacker, defender;
		
		attacker = new Piece(player1, 10, 0);
		defender = new Piece(player2, 4, 6);
		// Losing this first battle to a defender with id 4 also makes player2 the game winner,
		// which hasWinner then reports.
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
		
		// Swapping the previous pair shows that the attacker wins both ways between ids 0 and 9,
		// so the outcome here depends on who attacks.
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
				
		// The board is printed before and after pieces are placed, so the two states can be
		// compared by eye.
		game.initializeRandomPiecePositions();
		
		System.out.println("--------------------------------------");
		System.out.println("AFTER INITIALIZATION");
		BoardPrinter.printBoard(players, game.getBoard());
		
		// nextTurn decides who moves first, and that player's piece with id 1 is expected to have
		// exactly one legal target, which it then moves to.
		Player turn = game.nextTurn();
		Piece piece = turn.getAlifePieces().getPiece(1);
		assertEquals(1, piece.getId());
		Vector<Box> boxes = game.possibleMovements(turn, piece);
		assertEquals(1, boxes.size());		
		// The returned BattleResult is ignored; the move is shown only by the printout that
		// follows.
		game.makeMovement(turn, piece, boxes.get(0));
		
		System.out.println("--------------------------------------");
		System.out.println("AFTER MOVEMENT");
		BoardPrinter.printBoard(players, game.getBoard());
	}

	/**
	 * Shorthand for the board box at a row and column, which later tests use to find pieces placed
	 * by the fixed layout.
	 */
	private Box box(StrategoGame game, int row, int column) {
		return game.getBoard().getBox(new GamePosition(row, column));
	}

	public void testBoardPrinter() {
		Players players = new Players(new Player("Alex"), new Player("Sam"));
		StrategoGame game = new StrategoGame(players, true);
		// Standard output is captured into a buffer and restored in finally, so a failing print
		// call cannot leave later tests writing into the buffer.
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
		// Splitting on \R accepts any line-break style, so the indexes count printed lines the
		// same way on every platform.
		String[] lines = buffer.toString().split("\\R");
		// Indexes 3 and 4 come from printBoardActive; indexes 13, 14 and 16 come from printBoard
		// after placement and show two piece rows and a row with lake boxes.
		assertEquals(" 1 1 1 1 1 1 1 1 1 1", lines[3]);
		assertEquals(" 1 1 0 0 1 1 0 0 1 1", lines[4]);
		assertEquals(" B 8 B 8 B11 B11 B11 B11 B11 B11 B 9 B10", lines[13]);
		assertEquals("  .   .  ~~~ ~~~  .   .  ~~~ ~~~  .   . ", lines[14]);
		assertEquals(" A 0 A 1 A 2 A 2 A 3 A 3 A 3 A 4 A 4 A 4", lines[16]);
	}

	public void testTurns() {
		Player player1 = new Player("Alex");
		Player player2 = new Player("Sam");
		// With false as the second argument, turns start with player2 and then alternate.
		StrategoGame game = new StrategoGame(new Players(player1, player2), false);
		assertEquals(player2, game.nextTurn());
		assertEquals(player1, game.nextTurn());
		assertEquals(player2, game.nextTurn());
	}

	public void testPossibleMovementsRules() {
		Player player1 = new Player("Alex");
		Player player2 = new Player("Sam");
		StrategoGame game = new StrategoGame(new Players(player1, player2), true);
		// Pieces exist as soon as the game is built, but a piece not yet placed on the board has
		// no possible movements.
		Piece colonel = player1.getAlifePieces().getPiece(2);
		assertEquals(0, game.possibleMovements(player1, colonel).size());
		game.initializeRandomPiecePositions();
		// row 6, column 2: own pieces beside and behind, a lake ahead
		assertEquals(0, game.possibleMovements(player1, colonel).size());
		// row 3: empty boxes ahead of the Bomb, the Flag and the Scout
		assertEquals(0, game.possibleMovements(player2, box(game, 3, 4).getPiece()).size());
		assertEquals(0, game.possibleMovements(player2, box(game, 3, 9).getPiece()).size());
		assertEquals(0, game.possibleMovements(player1, box(game, 3, 0).getPiece()).size());
	}

	public void testMakeMovement() {
		Player player1 = new Player("Alex");
		Player player2 = new Player("Sam");
		StrategoGame game = new StrategoGame(new Players(player1, player2), true);
		// The box coordinates below rely on initializeRandomPiecePositions putting the same pieces
		// in the same boxes on each run.
		game.initializeRandomPiecePositions();
		Piece general = box(game, 6, 1).getPiece();
		// A move to box 7,1 is expected to be refused with a null result instead of a
		// BattleResult.
		assertNull(game.makeMovement(player1, general, box(game, 7, 1)));

		// A move into an empty box involves no battle, reports RESULT_NO_WINNER and leaves the
		// source box empty.
		BattleResult result = game.makeMovement(player1, general, box(game, 5, 1));
		assertEquals(BattleResult.RESULT_NO_WINNER, result.getBattleResult());
		assertEquals(general, box(game, 5, 1).getPiece());
		assertFalse(box(game, 6, 1).hasPiece());

		game.makeMovement(player1, general, box(game, 4, 1));
		Piece scout = box(game, 3, 1).getPiece();
		// The attacker wins this battle and takes the defender's box, and the defender goes to
		// player2's dead pieces and off the board.
		result = game.makeMovement(player1, general, box(game, 3, 1));
		assertEquals(BattleResult.RESULT_WINNER, result.getBattleResult());
		assertEquals(player1, result.getWinner());
		assertEquals(general, box(game, 3, 1).getPiece());
		assertTrue(player2.getDeadPieces().containsPiece(scout));
		assertFalse(scout.isOnBoard());
		// A dead piece has no possible movements, even when it is passed together with its owner.
		assertEquals(0, game.possibleMovements(player2, scout).size());

		Piece bomb = box(game, 3, 2).getPiece();
		result = game.makeMovement(player1, general, box(game, 3, 2));
		// When the defender wins, the attacker is removed from its own box and the defender keeps
		// its box.
		assertEquals(player2, result.getWinner());
		assertTrue(player1.getDeadPieces().containsPiece(general));
		assertFalse(box(game, 3, 1).hasPiece());
		assertEquals(bomb, box(game, 3, 2).getPiece());
		// Winning this battle does not make player2 the game winner, so the winner of a battle and
		// the winner of the game are tracked separately.
		assertFalse(game.hasWinner());
	}

	/**
	 * The two pieces with id 0 are placed directly with setPiece, without initializing the board,
	 * so the battle is between equal ids.
	 */
	public void testDraw() {
		Player player1 = new Player("Alex");
		Player player2 = new Player("Sam");
		StrategoGame game = new StrategoGame(new Players(player1, player2), true);
		Piece marshal1 = player1.getAlifePieces().getPiece(0);
		Piece marshal2 = player2.getAlifePieces().getPiece(0);
		box(game, 5, 0).setPiece(marshal1);
		box(game, 4, 0).setPiece(marshal2);
		// Equal ids give RESULT_DRAW with no winner; both pieces die and both boxes end up empty.
		BattleResult result = game.makeMovement(player1, marshal1, box(game, 4, 0));
		assertEquals(BattleResult.RESULT_DRAW, result.getBattleResult());
		assertNull(result.getWinner());
		assertTrue(player1.getDeadPieces().containsPiece(marshal1));
		assertTrue(player2.getDeadPieces().containsPiece(marshal2));
		assertFalse(box(game, 4, 0).hasPiece());
		assertFalse(box(game, 5, 0).hasPiece());
	}

	public void testSpyDefending() {
		Player player1 = new Player("Alex");
		Player player2 = new Player("Sam");
		StrategoGame game = new StrategoGame(new Players(player1, player2), true);
		Piece sergeant = new Piece(player1, Piece.ID_SERGEANT, Piece.RANGE_SERGEANT);
		// Both pieces are built from the named id and range constants, and the sergeant attacking
		// the spy is expected to win.
		assertEquals(sergeant, game.battle(sergeant, new Piece(player2, Piece.ID_SPY, Piece.RANGE_SPY)));
	}

	public void testCaptureFlag() {
		Player player1 = new Player("Alex");
		Player player2 = new Player("Sam");
		StrategoGame game = new StrategoGame(new Players(player1, player2), true);
		game.initializeRandomPiecePositions();
		Piece captain = box(game, 6, 9).getPiece();
		// The captain moves up column 9 one box per call, then attacks the box in row 3, and that
		// battle decides the game for player1.
		game.makeMovement(player1, captain, box(game, 5, 9));
		game.makeMovement(player1, captain, box(game, 4, 9));
		BattleResult result = game.makeMovement(player1, captain, box(game, 3, 9));
		assertEquals(player1, result.getWinner());
		assertEquals(player1, game.getWinner());
		assertTrue(game.hasWinner());
	}

	public void testKillAndRevivePiece() {
		Player player = new Player("Alex");
		Piece piece = player.getAlifePieces().getPiece(0);
		assertEquals(0, player.getDeadPieces().numberPieces());
		// killPiece moves the piece from the alive collection to the dead one, and revivePiece
		// moves it back; a new Player starts with no dead pieces and needs no game.
		player.killPiece(piece);
		assertFalse(player.getAlifePieces().containsPiece(piece));
		assertTrue(player.getDeadPieces().containsPiece(piece));
		player.revivePiece(piece);
		assertTrue(player.getAlifePieces().containsPiece(piece));
		assertFalse(player.getDeadPieces().containsPiece(piece));
	}


}
