// Minecraft stand-in.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Minecraft {
    public record User(String getName) {}

    public static class ModelManager {
        private final BakedModel missing = new BakedModel();
        public final Set<ModelResourceLocation> standalone = new HashSet<>();

        public BakedModel getModel(ModelResourceLocation model) {
            String json = "/assets/" + model.id().namespace() + "/models/" + model.id().path() + ".json";
            return standalone.contains(model) && Minecraft.class.getResource(json) != null ? new BakedModel() : missing;
        }

        public BakedModel getMissingModel() { return missing; }
    }

    private static Minecraft instance;
    private final ModelManager modelManager = new ModelManager();
    public final Level level = new Level();
    public final LocalPlayer player = new LocalPlayer(level);
    public final ServerPlayer serverPlayer = new ServerPlayer(new Level());
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> blockEntityRenderers = new HashMap<>();

    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
    /**
     * Always Dev here; Minecraft's user comes from the session.
     */
    public User getUser() { return new User("Dev"); }
    public ModelManager getModelManager() { return modelManager; }
    /**
     * Only prints the screen; Minecraft opens it.
     */
    public void setScreen(Object screen) { System.out.println("[screen] " + screen); }
}
