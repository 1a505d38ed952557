// Minecraft stand-in.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level) { super(level); }

    public void displayClientMessage(Component message, boolean actionBar) {
        // Ignores actionBar, unlike Minecraft.
        System.out.println("[action bar] " + message.text());
    }
}
