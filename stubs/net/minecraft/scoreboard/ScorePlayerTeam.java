// Stand-in for the host's net.minecraft.scoreboard.ScorePlayerTeam.
package net.minecraft.scoreboard;

public class ScorePlayerTeam extends Team {
    private final String prefix;
    private final String suffix;

    public ScorePlayerTeam(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public String func_142053_d(String name) { return prefix + name + suffix; }

    public static String func_96667_a(Team team, String name) { return team == null ? name : team.func_142053_d(name); } // formatPlayerName
}
