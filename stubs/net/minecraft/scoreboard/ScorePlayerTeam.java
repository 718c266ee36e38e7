// Stand-in for the host's net.minecraft.scoreboard.ScorePlayerTeam.
package net.minecraft.scoreboard;

public abstract class ScorePlayerTeam extends Team {
    public static String func_96667_a(Team team, String name) { return team == null ? name : team.func_142053_d(name); } // formatPlayerName
}
