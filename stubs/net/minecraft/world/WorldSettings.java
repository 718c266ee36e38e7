// Stand-in for the host's net.minecraft.world.WorldSettings.
package net.minecraft.world;

public class WorldSettings {
    /**
     * Seed and game type are discarded, unlike the host.
     */
    public WorldSettings(long seed, GameType type) {}

    public enum GameType {
        SURVIVAL("survival"), CREATIVE("creative"), ADVENTURE("adventure");

        private final String name;

        GameType(String name) { this.name = name; }

        public String func_77149_b() { return name; } // getName
    }
}
