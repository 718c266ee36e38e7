// Stand-in for the host's net.minecraft.scoreboard.Scoreboard.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
    public final Map field_96544_c = new HashMap(); // entitiesScoreObjectives

    public Score func_96529_a(String name, ScoreObjective objective) { // getValueFromObjective
        Map scores = (Map) field_96544_c.computeIfAbsent(name, k -> new HashMap());
        return (Score) scores.computeIfAbsent(objective, k -> new Score(this, objective, name));
    }
}
