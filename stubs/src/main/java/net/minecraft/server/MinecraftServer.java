// Stand-in for Minecraft's MinecraftServer: one overworld, players, commands, game rules and the data-driven
// registries, read at start from data/<namespace>/damage_type/ and data/<namespace>/enchantment/ on the classpath.
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final RegistryAccess registryAccess;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands = new Commands();
    private final GameRules gameRules = new GameRules();
    private final ReloadableServerRegistries.Holder reloadableRegistries = new ReloadableServerRegistries.Holder();

    public MinecraftServer() {
        Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();
        for (Registry<?> builtIn : BuiltInRegistries.REGISTRY) {
            registries.put(builtIn.key(), builtIn);
        }
        MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.DAMAGE_TYPE);
        for (ResourceKey<DamageType> vanilla : DamageTypes.VANILLA) {
            // Every vanilla damage type gets its path as message id and an exhaustion of 0.1.
            // Vanilla reads each type from its data pack, where in_fire, for one, has the message
            // id inFire.
            damageTypes.register(vanilla, new DamageType(vanilla.location().getPath(), 0.1F));
        }
        List<String> dataFiles = listDataFiles();
        loadData(dataFiles, "damage_type", damageTypes, json -> new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
        MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(Registries.ENCHANTMENT);
        // Only enchantments found as classpath data files are registered; vanilla's own
        // enchantments, which the real server loads from its built-in data pack, are absent unless
        // such files are present.
        loadData(dataFiles, "enchantment", enchantments, Enchantment::new);
        registries.put(Registries.DAMAGE_TYPE, damageTypes);
        registries.put(Registries.ENCHANTMENT, enchantments);
        this.registryAccess = new RegistryAccess.ImmutableRegistryAccess(registries);
        // Only the overworld is created, so getLevel for the nether or the end returns null here,
        // where vanilla has all three.
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
    }

    public RegistryAccess registryAccess() { return registryAccess; }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }

    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }

    public Iterable<ServerLevel> getAllLevels() { return levels.values(); }

    public PlayerList getPlayerList() { return playerList; }

    public Commands getCommands() { return commands; }

    public GameRules getGameRules() { return gameRules; }

    public ReloadableServerRegistries.Holder reloadableRegistries() { return reloadableRegistries; }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, overworld(), null, 4, false);
    }

    /** Registers every data/<namespace>/<folder>/<path>.json among the data files as <namespace>:<path>. */
    private static <T> void loadData(List<String> dataFiles, String folder, Registry<T> registry, Function<JsonObject, T> reader) {
        Map<ResourceLocation, String> files = new LinkedHashMap<>();
        for (String name : dataFiles) {
            String[] parts = name.split("/", 3);
            if (parts.length == 3 && parts[1].equals(folder) && parts[2].endsWith(".json")) {
                files.putIfAbsent(ResourceLocation.fromNamespaceAndPath(parts[0], parts[2].substring(0, parts[2].length() - 5)), "data/" + name);
            }
        }
        try {
            for (Map.Entry<ResourceLocation, String> file : files.entrySet()) {
                try (Reader in = new InputStreamReader(MinecraftServer.class.getClassLoader().getResourceAsStream(file.getValue()), StandardCharsets.UTF_8)) {
                    registry.register(ResourceKey.create(registry.key(), file.getKey()), reader.apply(JsonParser.parseReader(in).getAsJsonObject()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The files under every data root on the classpath, as paths relative to it, read once per server start. */
    private static List<String> listDataFiles() {
        List<String> names = new ArrayList<>();
        try {
            for (URL root : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
                names.addAll(listFiles(root));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }

    /** The files under a data root, as paths relative to it. */
    private static List<String> listFiles(URL root) throws IOException {
        List<String> names = new ArrayList<>();
        if (root.getProtocol().equals("jar")) {
            JarURLConnection connection = (JarURLConnection) root.openConnection();
            try (JarFile jar = connection.getJarFile()) {
                jar.stream().map(entry -> entry.getName()).filter(name -> name.startsWith("data/") && !name.endsWith("/"))
                        .forEach(name -> names.add(name.substring(5)));
            }
        } else {
            try {
                Path base = Paths.get(root.toURI());
                try (Stream<Path> walk = Files.walk(base)) {
                    walk.filter(Files::isRegularFile).forEach(path -> names.add(base.relativize(path).toString().replace('\\', '/')));
                }
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        return names;
    }
}
