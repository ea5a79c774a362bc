// Stand-in of Forge's mod loading: finds the mod by META-INF/mods.toml on the class path, constructs its @Mod class,
// registers its @Mod.EventBusSubscriber classes of the mod bus (as the client, so for both sides; nothing here posts
// on the game bus), posts the registry events (blocks, items, block entity types) and the item colour event, and reads the mod's en_us translations.
package standin;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.locale.Language;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
    private static Loader loaded;
    public final String modId;
    public final ItemColors itemColors = new ItemColors();

    private Loader() throws Exception {
        ClassLoader classLoader = Loader.class.getClassLoader();
        // Only the first mods.toml on the class path is read, so one mod loads, where Forge loads
        // every mod it finds.
        URL toml = classLoader.getResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("no META-INF/mods.toml on the class path");
        }
        Matcher modIdLine;
        try (InputStream in = toml.openStream()) {
            modIdLine = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        if (!modIdLine.find()) {
            throw new IllegalStateException(toml + " names no modId");
        }
        modId = modIdLine.group(1);

        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
            }
        }
        Class<?> main = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("no @Mod(\"" + modId + "\") class"));
        main.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber on = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (on != null && on.bus() == Mod.EventBusSubscriber.Bus.MOD) {
                modBus.register(subscriber);
            }
        }
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        // Only these three registries get their event, while Forge fires one for every registry,
        // sound events included, so entries a mod defers to any other registry stay unfilled here.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));
        modBus.post(new RegisterColorHandlersEvent.Item(itemColors));
        try (InputStream lang = classLoader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (lang != null) {
                Language.load(lang);
            }
        }
    }

    /** Loads the mod the first time, then gives the same loader. */
    public static synchronized Loader boot() {
        if (loaded == null) {
            try {
                loaded = new Loader();
            } catch (Exception e) {
                throw new IllegalStateException("the mod did not load", e);
            }
        }
        return loaded;
    }
}
