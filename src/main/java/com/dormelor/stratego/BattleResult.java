/*
 * Holds the outcome code of one move made by StrategoGame.makeMovement and the winning player,
 * which is null for a draw or for a move into an empty box.
 */
package com.dormelor.stratego;

public class BattleResult
{
    public static final int RESULT_DRAW = 0;
    public static final int RESULT_NO_WINNER = 1;
    public static final int RESULT_WINNER = 2;

    private int battleResult = RESULT_DRAW;    

    private Player winner;

    public BattleResult(int battleResult, Player winner)
    {
        this.battleResult = battleResult;
        this.winner = winner;
    }

    public int getBattleResult()
    {
        return battleResult;
    }

    public Player getWinner()
    {
        return winner;
    }
}
