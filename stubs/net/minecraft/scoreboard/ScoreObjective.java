// Stand-in for the host's net.minecraft.scoreboard.ScoreObjective.
package net.minecraft.scoreboard;

public class ScoreObjective {
    public ScoreObjective(Scoreboard board, String name, IScoreObjectiveCriteria criteria) {}
}
