/*
 * Owns one side's pieces in two lists: the constructor fills the alive list with the full starting
 * set and leaves the dead list empty, and killPiece and revivePiece move a piece from one list to
 * the other.
 */
package com.dormelor.stratego;

public class Player
{
    private String playerId;
    private PlayerPieces alifePieces;
    private PlayerPieces deadPieces;

    public Player(String playerId)
    {
        this.playerId = playerId;
        alifePieces = new PlayerPieces(this,true);
        deadPieces = new PlayerPieces(this,false);
    }

    public String getPlayerId()
    {
        return this.playerId;
    }

    public PlayerPieces getAlifePieces()
    {
        return alifePieces;
    }

    public PlayerPieces getDeadPieces()
    {
        return deadPieces;
    }

    /**
     * A piece that is not in the alive list, such as one already dead or owned by another player,
     * is ignored.
     */
    public void killPiece(Piece piece)
    {
        if (alifePieces.containsPiece(piece)) {
            alifePieces.removePiece(piece);
            deadPieces.addPiece(piece);
        }
    }

    public void revivePiece(Piece piece)
    {
        if (deadPieces.containsPiece(piece)) {
            deadPieces.removePiece(piece);
            alifePieces.addPiece(piece);
        }
    }
}
