/*
 * Runs a short scripted game between two named players on a randomly set-up board, printing the
 * board before and after four moves. Each move goes through play, which takes the turn from the
 * game, looks up the piece and target box, and makes the move only if the target is among that
 * piece's possible movements.
 */
import com.dormelor.stratego.BattleResult;
import com.dormelor.stratego.Box;
import com.dormelor.stratego.GamePosition;
import com.dormelor.stratego.Piece;
import com.dormelor.stratego.Player;
import com.dormelor.stratego.Players;
import com.dormelor.stratego.StrategoGame;
import com.dormelor.stratego.gui.BoardPrinter;

import java.util.Vector;

public class StrategoExample
{
    public static void main(String[] args)
    {
        Players players = new Players(new Player("Alex"), new Player("Sam"));
        StrategoGame game = new StrategoGame(players, true);
        game.initializeRandomPiecePositions();
        BoardPrinter.printBoard(players, game.getBoard());

        play(game, 6, 0, 5, 0);  // Alex's Marshal steps forward
        play(game, 3, 1, 4, 1);  // Sam's Scout steps forward
        play(game, 5, 0, 4, 0);  // Alex's Marshal moves next to the Scout
        play(game, 4, 1, 4, 0);  // Sam's Scout attacks the Marshal and loses

        BoardPrinter.printBoard(players, game.getBoard());
    }

    private static void play(StrategoGame game, int fromRow, int fromColumn, int toRow, int toColumn)
    {
        // The turn is taken before the move is checked, so a rejected move still uses up this
        // nextTurn call.
        Player player = game.nextTurn();
        Piece piece = game.getBoard().getBox(new GamePosition(fromRow,fromColumn)).getPiece();
        Box target = game.getBoard().getBox(new GamePosition(toRow,toColumn));
        Vector moves = game.possibleMovements(player, piece);
        System.out.println(player.getPlayerId() + ": piece " + piece.getId() + " (" + fromRow + "," + fromColumn
                           + ") -> (" + toRow + "," + toColumn + "), " + moves.size() + " possible movements");
        // A target outside the list leaves the board unchanged and prints no result line.
        if (moves.contains(target)) {
            BattleResult result = game.makeMovement(player, piece, target);
            Player winner = result.getWinner();
            System.out.println("  result " + result.getBattleResult()
                               + (winner != null ? ", winner " + winner.getPlayerId() : ""));
        }
    }
}
