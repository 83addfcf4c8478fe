// Stand-in for Minecraft.
package net.minecraft.world.storage;

public class WorldInfo {

    private int rainTime;
    private int thunderTime;
    private boolean raining;
    private boolean hardcore;

    public int getRainTime() { return rainTime; }
    public void setRainTime(int rainTime) { this.rainTime = rainTime; }
    public int getThunderTime() { return thunderTime; }
    public void setThunderTime(int thunderTime) { this.thunderTime = thunderTime; }
    public boolean isRaining() { return raining; }
    public void setRaining(boolean raining) { this.raining = raining; }
    public boolean isHardcoreModeEnabled() { return hardcore; }
    public void setHardcore(boolean hardcore) { this.hardcore = hardcore; }
}
