/*
 * Builds a fixed grid of Boxes stored as a Vector of row Vectors and looks boxes up by
 * GamePosition; every Box starts active and tagged with its own row and column.
 */
package com.dormelor.stratego;

import java.util.Vector;

public class BoxMatrix
{
    private int numberRows;
    private int numberColumns;

    /**
     * The outer index is the row and the inner index is the column; both are filled in the
     * constructor, and no shown code adds to them later.
     */
    private Vector rows;

    public BoxMatrix(int numberRows, int numberColumns)
    {
        this.numberColumns = numberColumns;
        this.numberRows = numberRows;

        rows = new Vector(numberRows);
        for (int i = 0; i < numberRows; i ++) {
            rows.addElement(new Vector(numberColumns));
        }

        for (int i = 0; i < numberRows; i ++) {
            Vector cols = (Vector)rows.get(i);
            if (cols != null) {
                for (int j = 0; j < numberColumns; j ++) {
                    cols.addElement(new Box(new GamePosition(i,j),true));
                }
            }
        }
    }

    /**
     * Stores obj as given; the Box's own GamePosition is not changed to match pos.
     */
    public void setPosition(GamePosition pos, Box obj)
    {
        Vector col = (Vector)rows.get(pos.getRow());
        if (col != null) {
            col.set(pos.getColumn(),obj);
        }
    }

    /**
     * An out-of-range row or column makes Vector.get throw ArrayIndexOutOfBoundsException instead
     * of returning null.
     */
    public Box getPosition(GamePosition pos)
    {
        Vector col = (Vector)rows.get(pos.getRow());
        if (col == null) {
            return null;
        }
        else {
            return (Box)col.get(pos.getColumn());
        }
    }

    public int getNumberRows()
    {
        return this.numberRows;
    }

    public int getNumberColumns()
    {
        return this.numberColumns;
    }


}
