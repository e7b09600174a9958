/*
 * Holds a game's two players, set only by the constructor; BoardPrinter labels pieces of the first
 * one A.
 */
package com.dormelor.stratego;

public class Players
{
    private Player player1;
    private Player player2;

    public Players(Player player1, Player player2)
    {
        this.player1 = player1;
        this.player2 = player2;
    }

    public Player getPlayer1()
    {
        return this.player1;
    }

    public Player getPlayer2()
    {
        return this.player2;
    }
}
