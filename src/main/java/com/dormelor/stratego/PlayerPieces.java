/*
 * An ordered list of one player's pieces, either empty or filled with the forty starting pieces,
 * with lookup by index and with add, remove and contains matching by identity.
 */
package com.dormelor.stratego;

import java.util.Vector;

public class PlayerPieces
{
    private Vector pieces = new Vector();
    public PlayerPieces(Player player, boolean initGamePieces)
    {
        // Insertion order matters: StrategoGame.initializeRandomPiecePositions takes indices 0 to
        // 39 row by row, so index 0 (marshal) lands in column 0 of the first row filled and index
        // 39 (flag) in column 9 of the last, for example (9,9) for player 1.
        if (initGamePieces) {
            pieces.addElement(new Piece(player,Piece.ID_MARSHAL,Piece.RANGE_MARSHAL));
            pieces.addElement(new Piece(player,Piece.ID_GENERAL,Piece.RANGE_GENERAL));

            // The loops give 2 colonels, 3 majors, 4 each of captains, lieutenants and sergeants,
            // 5 miners, 8 scouts and 6 bombs, which with the marshal, general, spy and flag makes
            // 40.
            for (int i = 0; i < 2; i ++) {
                pieces.addElement(new Piece(player,Piece.ID_COLONEL,Piece.RANGE_COLONEL));
            }
            for (int i = 0; i < 3; i ++) {
                pieces.addElement(new Piece(player,Piece.ID_MAJOR,Piece.RANGE_MAJOR));
            }
            for (int i = 0; i < 4; i ++) {
                pieces.addElement(new Piece(player,Piece.ID_CAPTAIN,Piece.RANGE_CAPTAIN));
            }
            for (int i = 0; i < 4; i ++) {
                pieces.addElement(new Piece(player,Piece.ID_LIEUTENANT,Piece.RANGE_LIEUTENANT));
            }
            for (int i = 0; i < 4; i ++) {
                pieces.addElement(new Piece(player,Piece.ID_SERGEANT,Piece.RANGE_SERGEANT));
            }
            for (int i = 0; i < 5; i ++) {
                pieces.addElement(new Piece(player,Piece.ID_MINER,Piece.RANGE_MINER));
            }
            for (int i = 0; i < 8; i ++) {
                pieces.addElement(new Piece(player,Piece.ID_SCOUT,Piece.RANGE_SCOUT));
            }
            for (int i = 0; i < 6; i ++) {
                pieces.addElement(new Piece(player,Piece.ID_BOMB,Piece.RANGE_BOMB));
            }

            pieces.addElement(new Piece(player,Piece.ID_SPY,Piece.RANGE_SPY));
            pieces.addElement(new Piece(player,Piece.ID_FLAG,Piece.RANGE_FLAG));
        }
    }

    public int numberPieces()
    {
        return pieces.size();
    }

    public Piece getPiece(int i)
    {
        return (Piece)pieces.get(i);
    }

    public boolean containsPiece(Piece piece)
    {
        return pieces.contains(piece);
    }

    public void addPiece(Piece piece)
    {
        pieces.addElement(piece);
    }

    public void removePiece(Piece piece)
    {
        pieces.remove(piece);

    }
}
