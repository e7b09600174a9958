/*
 * Prints a StrategoBoard to standard output row by row, reading each Box through the board's
 * BoxMatrix with a new GamePosition per cell. One printer shows only which boxes are active, as 1
 * or 0; the other draws inactive boxes as ~~~, empty ones as a dot, and pieces as an owner letter
 * plus id. Both methods are static and keep no state.
 */
package com.dormelor.stratego.gui;

import com.dormelor.stratego.Box;
import com.dormelor.stratego.BoxMatrix;
import com.dormelor.stratego.GamePosition;
import com.dormelor.stratego.Piece;
import com.dormelor.stratego.Players;
import com.dormelor.stratego.StrategoBoard;

public class BoardPrinter
{
    public static void printBoardActive(StrategoBoard board)
    {
        BoxMatrix matrix = board.getBoard();
        for (int i = 0; i < matrix.getNumberRows(); i ++) {
            StringBuilder line = new StringBuilder();
            for (int j = 0; j < matrix.getNumberColumns(); j ++) {
                line.append(matrix.getPosition(new GamePosition(i,j)).isActive() ? " 1" : " 0");
            }
            System.out.println(line);
        }
    }

    public static void printBoard(Players players, StrategoBoard board)
    {
        BoxMatrix matrix = board.getBoard();
        for (int i = 0; i < matrix.getNumberRows(); i ++) {
            StringBuilder line = new StringBuilder();
            for (int j = 0; j < matrix.getNumberColumns(); j ++) {
                Box box = matrix.getPosition(new GamePosition(i,j));
                if (! box.isActive()) {
                    line.append(" ~~~");
                }
                else if (! box.hasPiece()) {
                    line.append("  . ");
                }
                else {
                    Piece piece = box.getPiece();
                    // Any owner not equal to player 1 is labelled B, so the players argument only
                    // decides who is A.
                    String owner = piece.getPlayer().equals(players.getPlayer1()) ? "A" : "B";
                    // Each cell is four characters wide, like the other two cases; a piece with id
                    // 7 of player 1 prints as " A 7".
                    line.append(String.format(" %s%2d", owner, piece.getId()));
                }
            }
            System.out.println(line);
        }
    }
}
