// Stand-in for the host's net.minecraft.scoreboard.Score.
package net.minecraft.scoreboard;

public class Score {
    public Score(Scoreboard board, ScoreObjective objective, String name) {}
}
