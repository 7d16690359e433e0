// Stand-in of the mod loader.
package net.neoforged.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger(ModLoader.class);

    public static void main(String[] args) throws Exception {
        Dist dist = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        load(dist);
        List.of(BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.SOUND_EVENT)
                .forEach(registry -> registry.entrySet().forEach(entry -> LOGGER.info("Registered {}", entry.getKey())));
        BuiltInRegistries.ENTITY_TYPE.entrySet().forEach(entry -> DefaultAttributes.getSupplier(entry.getValue()).values()
                .forEach((attribute, value) -> LOGGER.info("{} {} = {}", entry.getKey(), attribute.value().getDescriptionId(), value)));
        EntityRenderers.PROVIDERS.forEach((type, provider) -> LOGGER.info("Renderer for {}: {}", type,
                provider.create(new EntityRendererProvider.Context()).getClass().getSimpleName()));
    }

    public static void load(Dist dist) throws Exception {
        Path toml = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI());
        Path root = toml.getParent().getParent();
        String modId = Files.readString(toml).replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
        IEventBus bus = BusBuilder.builder().build();
        for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
            Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            // Only a public constructor taking an IEventBus is looked up, and a class without one
            // throws here; NeoForge also accepts other constructor forms.
            if (mod != null && mod.value().equals(modId)) type.getConstructor(IEventBus.class).newInstance(bus);
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Only MOD-bus subscribers whose modid exactly equals the toml modId are registered;
            // GAME-bus ones are skipped, whereas NeoForge registers them on its game event bus.
            if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == EventBusSubscriber.Bus.MOD
                    && List.of(subscriber.value()).contains(dist)) bus.register(type);
        }
        bus.post(new RegisterEvent());
        bus.post(new EntityAttributeCreationEvent());
        if (dist == Dist.CLIENT) bus.post(new EntityRenderersEvent.RegisterRenderers());
    }
}
