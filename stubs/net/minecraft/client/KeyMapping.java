// Minecraft stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public final int key;
    private boolean down;
    /**
     * Name and category are dropped, unlike Minecraft.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, String category) { this.key = key; }

    public boolean isDown() { return down; }
    public void setDown(boolean down) { this.down = down; }
}
