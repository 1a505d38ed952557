// NeoForge stand-in: work runs at once on the host's one thread.
package net.neoforged.neoforge.network.handling;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public record IPayloadContext(Player player) {
    public record Flow(boolean isServerbound) {}

    public Flow flow() { return new Flow(player instanceof ServerPlayer); }

    public void enqueueWork(Runnable task) { task.run(); }
}
