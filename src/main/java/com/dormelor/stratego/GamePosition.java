/*
 * A row and column pair with no setters and no equals override, so two positions with equal values
 * are still distinct objects.
 */
package com.dormelor.stratego;

public class GamePosition
{
    private int rowPosition;
    private int colPosition;
    public GamePosition(int row, int col)
    {
        rowPosition = row;
        colPosition = col;
    }

    public int getRow()
    {
        return rowPosition;
    }

    public int getColumn()
    {
        return colPosition;
    }
}
