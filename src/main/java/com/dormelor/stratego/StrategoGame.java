/*
 * Runs a match on one StrategoBoard: it alternates turns, places both starting sets, lists a
 * piece's moves and applies a move, settling any fight through battle. makeMovement moves pieces
 * between boxes and puts beaten pieces on their owner's dead list, while only battle sets the game
 * winner, when a flag is fought. makeMovement itself checks neither adjacency, box activity nor
 * whose turn it is.
 */
package com.dormelor.stratego;

import java.util.Vector;

public class StrategoGame
{
    private StrategoBoard board;
    private Players players;
    private boolean p1Turn = true;

    /**
     * Set only by battle when a flag takes part in a fight; it stays null until then.
     */
    private Player winner = null;

    public StrategoGame(Players players, boolean player1Starts)
    {
        this.players = players;
        this.board = new StrategoBoard();
        this.p1Turn = player1Starts;
    }

    public StrategoBoard getBoard()
    {
        return this.board;
    }

    /**
     * Returns whose turn it is now and flips the flag for the next call: with player1Starts true,
     * calls return player 1, player 2, player 1, and so on.
     */
    public Player nextTurn()
    {
        if (p1Turn) {
            p1Turn = false;
            return players.getPlayer1();
        }
        else {
            p1Turn = true;
            return players.getPlayer2();
        }
    }

    public Vector possibleMovements(Player player, Piece piece)
    {
        if (! player.equals(piece.getPlayer())) {
            return new Vector();
        }
        Box box = piece.occupiedBox();
        if (box != null) {
            return board.possibleMovements(player,box);
        }
        else {
            return new Vector();
        }
    }

    /**
     * Returns null and changes nothing when the target box holds a piece of the mover's own side.
     */
    public BattleResult makeMovement(Player player, Piece piece, Box box)
    {
        if (box.hasPiece()) {
            if (piece.getPlayer().equals(box.getPiece().getPlayer()))
                return null;

            Piece winner = battle(piece, box.getPiece());
            if (winner == null) {
                player.killPiece(piece);
                box.getPiece().getPlayer().killPiece(box.getPiece());
                piece.occupiedBox().setPiece(null);
                box.setPiece(null);

                return new BattleResult(BattleResult.RESULT_DRAW, null);
            }
            else {
                BattleResult result = null;
                if (winner.getPlayer().equals(player)) {
                    result = new BattleResult(BattleResult.RESULT_WINNER, player);

                    // The defender is killed while box.getPiece() still returns it; after setPiece
                    // below, that call would return the attacker.
                    box.getPiece().getPlayer().killPiece(box.getPiece());
                    // The attacker's old box must be cleared before box.setPiece(piece), because
                    // afterwards occupiedBox() would return the destination and clearing it would
                    // remove the attacker again.
                    piece.occupiedBox().setPiece(null);
                    box.setPiece(piece);
                }
                else {
                    result = new BattleResult(BattleResult.RESULT_WINNER, box.getPiece().getPlayer());

                    player.killPiece(piece);
                    piece.occupiedBox().setPiece(null);
                }
                return result;
            }
        }
        else {
            BattleResult result = new BattleResult(BattleResult.RESULT_NO_WINNER, null);
            piece.occupiedBox().setPiece(null);
            box.setPiece(piece);
            return result;
        }
    }

    public Player getWinner()
    {
        return winner;
    }

    public boolean hasWinner()
    {
        return (winner != null);
    }

    /**
     * Fills rows 6-9 from player 1's alive list and rows 0-3 from player 2's, in list order, so
     * each list needs at least 40 pieces or Vector.get throws ArrayIndexOutOfBoundsException.
     */
    public void initializeRandomPiecePositions()
    {
        Player player = players.getPlayer1();
        int counter = 0;
        for (int i = 6; i < 10; i ++) {
            for (int j = 0; j < 10; j++) {
                board.getBox(new GamePosition(i,j)).setPiece(player.getAlifePieces().getPiece(counter ++));
            }
        }

        player = players.getPlayer2();
        counter = 0;
        for (int i = 0; i < 4; i ++) {
            for (int j = 0; j < 10; j++) {
                board.getBox(new GamePosition(i,j)).setPiece(player.getAlifePieces().getPiece(counter ++));
            }
        }
    }

    /**
     * Decides a fight in priority order: equal ids draw (null); a flag loses to any other kind and
     * its capture sets winner; a bomb beats everything but a miner; an attacking spy beats only a
     * marshal and a defending spy loses; otherwise the higher range wins, with ties going to
     * piece2. For example, a captain (6) against a major (7) returns the major.
     */
    public Piece battle(Piece piece1, Piece piece2)
    {
        if (piece1.getId() == piece2.getId())
            return null;

        // capturing the flag decides the game
        if (piece1.getId() == Piece.ID_FLAG) {
            winner = piece2.getPlayer();
            return piece2;
        }
        if (piece2.getId() == Piece.ID_FLAG) {
            winner = piece1.getPlayer();
            return piece1;
        }
        if (piece1.getId() == Piece.ID_BOMB) {
            if (piece2.getId() == Piece.ID_MINER) {
                return piece2;
            }
            else {
                return piece1;
            }
        }
        if (piece2.getId() == Piece.ID_BOMB) {
            if (piece1.getId() == Piece.ID_MINER) {
                return piece1;
            }
            else {
                return piece2;
            }
        }
        if (piece1.getId() == Piece.ID_SPY) {
            if (piece2.getId() == Piece.ID_MARSHAL)
                return piece1;
            else
                return piece2;
        }

        if (piece2.getId() == Piece.ID_SPY) {
            return piece1;
        }

        if (piece1.getRange() > piece2.getRange()) {
            return piece1;
        }
        else {
            return piece2;
        }
    }
}
