/*
 * Wraps a 10 by 10 BoxMatrix, marks eight squares impassable, and lists the boxes a piece may step
 * into. possibleMovements looks only at the four orthogonal neighbours one square away and keeps
 * those that are active and either empty or held by another player; a piece's range never changes
 * the distance.
 */
package com.dormelor.stratego;

import java.util.Vector;

public class StrategoBoard
{
    private BoxMatrix board;
    public StrategoBoard()
    {

        board = new BoxMatrix(10,10);

        // Two 2 by 2 blocks in rows 4 and 5, at columns 2-3 and 6-7, are made inactive, so no move
        // into them is ever offered.
        board.getPosition(new GamePosition(4,2)).setActive(false);
        board.getPosition(new GamePosition(4,3)).setActive(false);

        board.getPosition(new GamePosition(5,2)).setActive(false);
        board.getPosition(new GamePosition(5,3)).setActive(false);

        board.getPosition(new GamePosition(4,6)).setActive(false);
        board.getPosition(new GamePosition(4,7)).setActive(false);

        board.getPosition(new GamePosition(5,6)).setActive(false);
        board.getPosition(new GamePosition(5,7)).setActive(false);
    }

    public BoxMatrix getBoard()
    {
        return board;
    }

    public Box getBox(GamePosition position)
    {
        return board.getPosition(position);
    }

    /**
     * Returns an empty Vector when the box is empty or holds a bomb or flag; otherwise results
     * come in the order left, right, up, down. For example, a piece at (0,0) skips left and up and
     * can get only (0,1) and (1,0).
     */
    public Vector possibleMovements(Player player, Box box)
    {
        Vector moves = new Vector();
        if (box.hasPiece()) {
            Piece piece = box.getPiece();
            if (piece.getId() != Piece.ID_BOMB && piece.getId() != Piece.ID_FLAG) {
                GamePosition position = box.getPosition();
                int column = position.getColumn();
                int row = position.getRow();

                // The bounds are written for a 10 by 10 board; column > 0 keeps column-1 on the
                // grid.
                if (column > 0 && column <= 9) {
                    Box nbox = board.getPosition(new GamePosition(row,column-1));
                    // An occupied neighbour is kept only when its piece belongs to a player other
                    // than the one passed in, which allows an attack; Player has no equals
                    // override, so this compares identity.
                    if (nbox.isActive() && (! nbox.hasPiece() ||
                        (nbox.hasPiece() && ! nbox.getPiece().getPlayer().equals(player)))) {
                        moves.addElement(board.getPosition(new GamePosition(row,column-1)));
                    }
                }
                if (column < 9 && column >= 0) {
                    Box nbox = board.getPosition(new GamePosition(row,column+1));
                    if (nbox.isActive() && (! nbox.hasPiece() ||
                        (nbox.hasPiece() && ! nbox.getPiece().getPlayer().equals(player)))) {
                        moves.addElement(board.getPosition(new GamePosition(row,column+1)));
                    }
                }

                if (row > 0 && row <= 9) {
                    Box nbox = board.getPosition(new GamePosition(row-1,column));
                    if (nbox.isActive() && (! nbox.hasPiece() ||
                        (nbox.hasPiece() && ! nbox.getPiece().getPlayer().equals(player)))) {
                        moves.addElement(board.getPosition(new GamePosition(row-1,column)));
                    }
                }
                if (row < 9 && row >= 0) {
                    Box nbox = board.getPosition(new GamePosition(row+1,column));
                    if (nbox.isActive() && (! nbox.hasPiece() ||
                        (nbox.hasPiece() && ! nbox.getPiece().getPlayer().equals(player)))) {
                        moves.addElement(board.getPosition(new GamePosition(row+1,column)));
                    }
                }
            }
        }
        return moves;
    }

}
