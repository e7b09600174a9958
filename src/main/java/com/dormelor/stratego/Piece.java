/*
 * A game piece that knows its owner, its kind (id), its battle strength (range) and the Box
 * holding it, which Box.setPiece keeps current.
 */
package com.dormelor.stratego;

public class Piece
{

    /**
     * Kind codes; StrategoGame.battle tests these before it compares any range, and StrategoBoard
     * gives BOMB and FLAG no moves.
     */
    public static final int ID_MARSHAL = 0;
    public static final int ID_GENERAL = 1;
    public static final int ID_COLONEL = 2;
    public static final int ID_MAJOR = 3;
    public static final int ID_CAPTAIN = 4;
    public static final int ID_LIEUTENANT = 5;
    public static final int ID_SERGEANT = 6;
    public static final int ID_MINER = 7;
    public static final int ID_SCOUT = 8;
    public static final int ID_SPY = 9;
    public static final int ID_FLAG = 10;
    public static final int ID_BOMB = 11;

    /**
     * Strengths compared by StrategoGame.battle, where the higher range wins; the ten ranked kinds
     * each have a distinct value, and the BOMB and FLAG values never reach that comparison because
     * battle settles those ids earlier.
     */
    public static final int RANGE_MARSHAL = 10;
    public static final int RANGE_GENERAL = 9;
    public static final int RANGE_COLONEL = 8;
    public static final int RANGE_MAJOR = 7;
    public static final int RANGE_CAPTAIN = 6;
    public static final int RANGE_LIEUTENANT = 5;
    public static final int RANGE_SERGEANT = 4;
    public static final int RANGE_MINER = 3;
    public static final int RANGE_SCOUT = 2;
    public static final int RANGE_BOMB = 11;

    public static final int RANGE_SPY = 1;
    public static final int RANGE_FLAG = 0;

    private int id;
    private int range;

    private Player player;

    private Box occupiedBox;

    public Piece(Player player, int id, int range)
    {
        this.player = player;
        this.id = id;
        this.range = range;
    }

    public Player getPlayer()
    {
        return this.player;
    }

    /**
     * Called by Box.setPiece; setting it any other way would leave the Box and the piece pointing
     * at different squares.
     */
    public void setOccupiedBox(Box box)
    {
        occupiedBox = box;
    }

    public boolean isOnBoard()
    {
        return (occupiedBox != null);
    }

    public Box occupiedBox()
    {
        return occupiedBox;
    }

    public int getRange()
    {
        return this.range;
    }

    public int getId()
    {
        return this.id;
    }
}
