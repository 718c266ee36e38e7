// Stand-in for the host's net.minecraft.scoreboard.IScoreObjectiveCriteria.
package net.minecraft.scoreboard;

public interface IScoreObjectiveCriteria {}
