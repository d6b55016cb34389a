// Stand-in for the FML loader and game start: finds the @Mod classes on the classpath, constructs each with its
// own mod bus (dependencies, as the mods' neoforge.mods.toml names them, first), registers @EventBusSubscriber
// classes, and posts the registry events so every DeferredRegister fills. main prints what each mod registered
// and every creative tab's entries; `data <folder>` also runs data generation into that folder.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLoader {
    /**
     * RegisterEvent goes out only for these six registries, in this order, where NeoForge fires it
     * for every registry.
     */
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(Registries.ARMOR_MATERIAL,
            Registries.DATA_COMPONENT_TYPE, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.CREATIVE_MODE_TAB);
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static final Map<String, Object> MODS = new LinkedHashMap<>();
    private static final Map<String, List<String>> REGISTERED = new LinkedHashMap<>();
    private static boolean loaded;

    static {
        // The event bus logs through log4j's API; with no log4j implementation here, its simple logger is used.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    public static void main(String[] args) throws Exception {
        load();
        REGISTERED.forEach((modId, ids) -> ids.forEach(id -> System.out.println(modId + " registered " + id)));
        for (ResourceLocation tabId : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            int index = 0;
            for (ItemStack stack : buildTab(BuiltInRegistries.CREATIVE_MODE_TAB.get(tabId))) {
                System.out.println("tab " + tabId + " entry " + ++index + " " + stack.getItem());
            }
        }
        if (args.length == 2 && args[0].equals("data")) {
            runData(Paths.get(args[1]));
        }
    }

    /** A data run: loads the mods, posts GatherDataEvent on each mod's bus, and runs the providers into the folder. */
    public static void runData(Path folder) {
        load();
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(builtInAccess());
        DataGenerator generator = new DataGenerator(folder);
        // A NeoForge data run posts this only to the mods named with --mod, not to every loaded
        // mod.
        MOD_BUSES.values().forEach(bus -> bus.post(new GatherDataEvent(generator, new ExistingFileHelper(), lookup, true, true)));
        generator.run();
    }

    /** Loads the mods once; later calls return at once. */
    public static synchronized void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        Bootstrap.bootStrap();
        Map<String, Class<?>> modClasses = new LinkedHashMap<>();
        List<Class<?>> subscribers = new ArrayList<>();
        for (Class<?> type : scanClasses()) {
            if (type.isAnnotationPresent(Mod.class)) {
                modClasses.put(type.getAnnotation(Mod.class).value(), type);
            }
            if (type.isAnnotationPresent(EventBusSubscriber.class)) {
                subscribers.add(type);
            }
        }
        Map<String, Set<String>> dependencies = readDependencies();
        Set<String> order = new LinkedHashSet<>();
        modClasses.keySet().forEach(modId -> addInOrder(modId, dependencies, modClasses.keySet(), order));
        for (String modId : order) {
            IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();
            MOD_BUSES.put(modId, bus);
            MODS.put(modId, construct(modClasses.get(modId), bus));
        }
        for (Class<?> subscriber : subscribers) {
            EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
            IEventBus bus = annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus(owner(subscriber, annotation.modid(), modClasses)) : NeoForge.EVENT_BUS;
            bus.register(subscriber);
        }
        for (ResourceKey<? extends Registry<?>> registryKey : REGISTRY_ORDER) {
            Registry<?> registry = BuiltInRegistries.REGISTRY.get(registryKey.location());
            for (String modId : order) {
                Set<ResourceLocation> before = new HashSet<>(registry.keySet());
                MOD_BUSES.get(modId).post(new RegisterEvent(registryKey, registry));
                registry.keySet().stream().filter(id -> !before.contains(id))
                        .forEach(id -> REGISTERED.computeIfAbsent(modId, k -> new ArrayList<>()).add(registryKey.location().getPath() + " " + id));
            }
        }
    }

    /** The bus a mod was constructed with. */
    public static IEventBus modBus(String modId) {
        IEventBus bus = MOD_BUSES.get(modId);
        if (bus == null) {
            throw new IllegalStateException("No mod loaded with id " + modId);
        }
        return bus;
    }

    /** What a tab shows, built as the game builds it when the tab opens. */
    public static List<ItemStack> buildTab(CreativeModeTab tab) {
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true, builtInAccess()));
        return List.copyOf(tab.getDisplayItems());
    }

    private static RegistryAccess builtInAccess() {
        Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();
        BuiltInRegistries.REGISTRY.forEach(registry -> registries.put(registry.key(), registry));
        return new RegistryAccess.ImmutableRegistryAccess(registries);
    }

    private static void addInOrder(String modId, Map<String, Set<String>> dependencies, Set<String> known, Set<String> order) {
        if (known.contains(modId) && !order.contains(modId)) {
            dependencies.getOrDefault(modId, Set.of()).forEach(dependency -> addInOrder(dependency, dependencies, known, order));
            order.add(modId);
        }
    }

    private static Object construct(Class<?> modClass, IEventBus bus) {
        try {
            // Only a public constructor taking just an IEventBus, or a public no-argument one, is
            // used; FML can also pass a ModContainer or Dist, in any order.
            for (Constructor<?> constructor : modClass.getConstructors()) {
                if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0] == IEventBus.class) {
                    return constructor.newInstance(bus);
                }
            }
            return modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + modClass.getName(), e);
        }
    }

    /** The mod a subscriber belongs to: its modid, or else the mod whose package holds it. */
    private static String owner(Class<?> subscriber, String modId, Map<String, Class<?>> modClasses) {
        if (!modId.isEmpty()) {
            return modId;
        }
        return modClasses.entrySet().stream().filter(mod -> subscriber.getName().startsWith(mod.getValue().getPackageName()))
                .map(Map.Entry::getKey).findFirst().orElseThrow();
    }

    /** The [[dependencies.<modId>]] entries of every neoforge.mods.toml on the classpath. */
    private static Map<String, Set<String>> readDependencies() {
        Map<String, Set<String>> dependencies = new HashMap<>();
        try {
            for (URL toml : Collections.list(StandInLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8))) {
                    String section = null;
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        line = line.trim();
                        if (line.startsWith("[")) {
                            // Lines are matched, not parsed as TOML: a [[dependencies.<id>]]
                            // header opens a section and its quoted modId values are taken, with
                            // ordering, type and side ignored; FML fixes load order only for
                            // entries whose ordering is BEFORE or AFTER.
                            section = line.startsWith("[[dependencies.") ? line.substring(15, line.length() - 2) : null;
                        } else if (section != null && line.replace(" ", "").startsWith("modId=")) {
                            dependencies.computeIfAbsent(section, k -> new HashSet<>()).add(line.substring(line.indexOf('"') + 1, line.lastIndexOf('"')));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dependencies;
    }

    /** The classes in the classpath's folders that carry @Mod or @EventBusSubscriber, as FML's scan finds them. */
    private static List<Class<?>> scanClasses() {
        Set<Path> roots = new LinkedHashSet<>();
        List<Class<?>> found = new ArrayList<>();
        try {
            for (URL root : Collections.list(StandInLoader.class.getClassLoader().getResources(""))) {
                if (root.getProtocol().equals("file")) {
                    roots.add(Paths.get(root.toURI()));
                }
            }
            roots.add(Paths.get(StandInLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            for (Path root : roots) {
                // Jar roots are skipped, so classes packed in jars are never found; FML scans mod
                // jars too.
                if (!Files.isDirectory(root)) {
                    continue;
                }
                try (Stream<Path> walk = Files.walk(root)) {
                    for (Path file : walk.filter(path -> path.toString().endsWith(".class")).toList()) {
                        String name = root.relativize(file).toString().replace('\\', '/');
                        String content = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
                        if (!name.startsWith("net/neoforged/") && (content.contains("Lnet/neoforged/fml/common/Mod;")
                                || content.contains("Lnet/neoforged/fml/common/EventBusSubscriber;"))) {
                            found.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.')));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
