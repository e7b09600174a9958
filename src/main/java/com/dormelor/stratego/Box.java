/*
 * One square of the board: it keeps its fixed position, whether pieces may enter it, and at most
 * one piece, and keeps that piece's occupiedBox link in step.
 */
package com.dormelor.stratego;


public class Box
{
    private boolean active = true;
    private Piece actualPiece = null;

    private GamePosition boxPosition;

    public Box(GamePosition position, boolean active)
    {
        this.boxPosition = position;
        this.active = active;
    }

    public boolean isActive()
    {
        return active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public boolean hasPiece()
    {
        return (actualPiece != null);
    }

    /**
     * Unlinks the piece being replaced before linking the new one, but does not clear the new
     * piece's former box, so callers must empty that box first.
     */
    public void setPiece(Piece piece)
    {
        if (actualPiece != null) {
            actualPiece.setOccupiedBox(null);
        }
        this.actualPiece = piece;
        if (piece != null) {
            piece.setOccupiedBox(this);
        }
    }

    public Piece getPiece()
    {
        return this.actualPiece;
    }

    public GamePosition getPosition()
    {
        return this.boxPosition;
    }
}
