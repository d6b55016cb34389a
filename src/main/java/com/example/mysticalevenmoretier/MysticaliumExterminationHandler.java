/*
 * Forcibly kills and removes entities on the server, either one target or every entity in a cube
 * around a point, and hooks Mysticalium tools into attack, left-click and tick events.
 * executeExtermination runs a fixed sequence: drop loot and experience, zero values inside the
 * entity's synched data, rewrite fields by name, call kill-like methods by reflection, hurt it
 * with every damage source it can build, run a kill command, remove entities tied to it, then
 * discard it and tell clients. The shared EXTERMINATED_ENTITIES set records the UUIDs of
 * exterminated non-player entities, and the tick handler cancels ticks for any UUID in it until
 * removeExterminated takes it out. Nearly every reflective step swallows its own errors, so one
 * failure does not stop the later steps.
 */
package com.example.mysticalevenmoretier;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.entity.PartEntity;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber(modid = "mysticalevenmoretier")
public class MysticaliumExterminationHandler {
    /**
     * A concurrent key set, so adds during extermination and reads in onEntityTick need no
     * locking. Entries leave only through removeExterminated, so a UUID stays here after its
     * entity is gone unless that is called.
     */
    private static final Set<UUID> EXTERMINATED_ENTITIES = ConcurrentHashMap.newKeySet();

    /**
     * Centers the sweep on the attacker's own position, and passes the attacker through as both
     * the excluded entity and the killer.
     */
    public static void executeAreaExtermination(LivingEntity attacker, double radius) {
        if (attacker == null) return;
        executeAreaExtermination(attacker.level(), attacker.position(), radius, attacker);
    }

    /**
     * Does nothing on the client or when level or origin is null.
     */
    public static void executeAreaExtermination(Level level, Vec3 origin, double radius, LivingEntity attacker) {
        if (level == null || origin == null || level.isClientSide) return;

        // The search area is a cube, not a sphere. For example, radius 3 around (0,64,0) gives the
        // box (-3,61,-3) to (3,67,3), so corners about 5.2 blocks away are still included.
        AABB searchBox = new AABB(
                origin.x - radius, origin.y - radius, origin.z - radius,
                origin.x + radius, origin.y + radius, origin.z + radius
        );

        // Queries Entity.class rather than LivingEntity, so items, orbs and other non-living
        // entities in the box are exterminated too. Only the attacker and entities that are
        // already dead are filtered out.
        List<Entity> targets = level.getEntitiesOfClass(Entity.class, searchBox,
                entity -> entity != attacker && entity.isAlive());

        // The list is gathered before the loop starts, so removals done while handling one target
        // do not change which targets are visited.
        for (Entity target : targets) {
            executeExtermination(target, attacker);
        }
    }

    /**
     * Client-side targets are ignored. Loot is rolled first, while the mob's equipment and state
     * are intact, and before fields are rewritten or the entity is discarded.
     */
    public static void executeExtermination(Entity target, LivingEntity attacker) {
        if (target == null || target.level().isClientSide) return;

        // In a non-server level this stays null. That skips every step needing a ServerLevel and
        // falls back to a single generic hurt.
        ServerLevel level = target.level() instanceof ServerLevel sl ? sl : null;

        // Players take a short path: one maximal generic hit, so they die the normal way, then
        // health is zeroed. No fields are touched and nothing is discarded, and the UUID is never
        // added to EXTERMINATED_ENTITIES, so their ticks are never cancelled.
        if (target instanceof Player player) {
            player.hurt(target.damageSources().generic(), Float.MAX_VALUE);
            player.setHealth(0.0F);
            return;
        }

        // A multipart piece first sends its parent through the same process so the whole creature
        // dies, then continues with the piece itself. The parent != target check prevents
        // recursing into itself.
        if (target instanceof PartEntity<?> partEntity) {
            Entity parent = partEntity.getParent();
            if (parent != null && parent != target) {
                executeExtermination(parent, attacker);
            }
        }

        // The position is captured here, before the entity is moved far below the world, so drops
        // and orbs appear where it stood.
        Vec3 origin = target.position();

        if (level != null) {
            extractLootAndExperience(target, attacker, level, origin);
        }

        nullifySynchedData(target);

        obliterateInternalFields(target);

        invokeDestructMethods(target);

        // A server level gets the full damage barrage; otherwise a single maximal generic hit is
        // tried, with any error swallowed.
        if (level != null) {
            applyAllPossibleDamageSources(target, attacker, level);
        } else {
            try {
                target.hurt(target.damageSources().generic(), Float.MAX_VALUE);
            } catch (Throwable ignored) {}
        }

        // The kill command runs after all the damage, so it still acts if every hurt call was
        // refused.
        if (level != null) {
            executeKillCommand(target, level);
        }

        if (level != null) {
            severAndDestroyLinks(target, level);
        }

        // The large deathTime value puts a living entity well past the end of its death animation.
        if (target instanceof LivingEntity living) {
            living.setHealth(0.0F);
            living.setInvulnerable(false);
            living.deathTime = 10000;
        }
        // Invulnerability is cleared, then discard and two explicit removal reasons are applied in
        // turn. Velocity is zeroed after the move so the entity stays where it is placed.
        target.setInvulnerable(false);
        target.discard();
        target.remove(Entity.RemovalReason.KILLED);
        target.remove(Entity.RemovalReason.DISCARDED);
        target.setPos(target.getX(), -2000000.0, target.getZ()); // پرتاب به عمق زیر دنیا
        target.setDeltaMovement(0, 0, 0);

        // The UUID is recorded after removal, so the tick handler cancels any further tick under
        // this UUID.
        EXTERMINATED_ENTITIES.add(target.getUUID());

        if (level != null) {
            // Removal is sent last, by network id, so clients drop the entity even if normal
            // untracking does not happen.
            syncRemovalToClients(target, level);
        }
    }

    /**
     * Only Mob targets drop anything, and only when the doMobLoot game rule is on. Loot table,
     * equipment and experience run in that order inside one try, so an exception in an early part
     * skips the later ones.
     */
    private static void extractLootAndExperience(Entity target, LivingEntity attacker, ServerLevel level, Vec3 origin) {
        if (!(target instanceof Mob mob)) return;
        if (!level.getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)) return;

        try {
            ResourceKey<LootTable> lootTableKey = mob.getLootTable();
            if (lootTableKey != null) {
                // The table is fetched from the server's reloadable registries, so loot tables
                // replaced by data packs are used.
                LootTable table = level.getServer().reloadableRegistries().getLootTable(lootTableKey);
                // The loot context gets a generic damage source, not one of the sources used to
                // kill, so loot conditions that check damage type see generic.
                DamageSource source = target.damageSources().generic();

                LootParams params = new LootParams.Builder(level)
                        .withParameter(LootContextParams.THIS_ENTITY, mob)
                        .withParameter(LootContextParams.ORIGIN, origin)
                        .withParameter(LootContextParams.DAMAGE_SOURCE, source)
                        .withOptionalParameter(LootContextParams.ATTACKING_ENTITY, attacker)
                        .withOptionalParameter(LootContextParams.DIRECT_ATTACKING_ENTITY, attacker)
                        .create(LootContextParamSets.ENTITY);

                ObjectArrayList<ItemStack> stacks = table.getRandomItems(params);
                for (ItemStack stack : stacks) {
                    if (!stack.isEmpty()) {
                        level.addFreshEntity(new ItemEntity(level, origin.x, origin.y, origin.z, stack));
                    }
                }
            }

            for (EquipmentSlot slot : EquipmentSlot.values()) {
                ItemStack stack = mob.getItemBySlot(slot);
                if (!stack.isEmpty()) {
                    // The chance defaults to 1.0, so every non-empty slot drops whenever the
                    // reflective lookup or call of getEquipmentDropChance fails.
                    float dropChance = 1.0f;
                    try {
                        Method method = Mob.class.getDeclaredMethod("getEquipmentDropChance", EquipmentSlot.class);
                        method.setAccessible(true);
                        dropChance = (float) method.invoke(mob, slot);
                    } catch (Exception ignored) {}

                    // nextFloat returns a value in [0,1), so a chance of 1.0 always drops and 0
                    // never does; a chance of 0.085 drops when the roll is under 0.085. The slot
                    // is emptied after dropping so the same stack cannot drop twice.
                    if (level.random.nextFloat() < dropChance) {
                        level.addFreshEntity(new ItemEntity(level, origin.x, origin.y, origin.z, stack));
                        mob.setItemSlot(slot, ItemStack.EMPTY);
                    }
                }
            }

            // Uses the mob's own reward calculation with the attacker; ExperienceOrb.award may
            // split the total across several orbs.
            int xp = mob.getExperienceReward(level, attacker);
            if (xp > 0) {
                ExperienceOrb.award(level, origin, xp);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Reads every declared field of SynchedEntityData on this entity's instance and hands each
     * element of any array or map value to nullifyDataItem. Other field kinds are skipped, and any
     * failure abandons the rest of the scan.
     */
    private static void nullifySynchedData(Entity target) {
        try {
            SynchedEntityData data = target.getEntityData();
            for (Field field : SynchedEntityData.class.getDeclaredFields()) {
                field.setAccessible(true);
                Object obj = field.get(data);
                if (obj == null) continue;
                if (obj.getClass().isArray()) {
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        nullifyDataItem(Array.get(obj, i));
                    }
                } else if (obj instanceof Map<?, ?> map) {
                    for (Object item : map.values()) {
                        nullifyDataItem(item);
                    }
                }
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Zeroes only Integer, Byte and Boolean values held in the item's own fields; values of other
     * types, including floats, are left unchanged. Each field is tried on its own, so one failure
     * does not stop the others.
     */
    private static void nullifyDataItem(Object dataItem) {
        if (dataItem == null) return;
        for (Field f : dataItem.getClass().getDeclaredFields()) {
            try {
                f.setAccessible(true);
                Object val = f.get(dataItem);
                if (val instanceof Integer) f.set(dataItem, 0);
                else if (val instanceof Byte) f.set(dataItem, (byte) 0);
                else if (val instanceof Boolean) f.set(dataItem, false);
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Walks from the runtime class up to, but not including, Object. Static and final fields are
     * skipped and the rest are rewritten according to what their lowercase name contains.
     */
    private static void obliterateInternalFields(Entity target) {
        Class<?> clazz = target.getClass();
        while (clazz != null && clazz != Object.class) {
            for (Field field : clazz.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) continue;
                try {
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    String name = field.getName().toLowerCase(Locale.ROOT);
                    // The name groups are tested in order and the first match wins. A float
                    // healthBoost becomes 0, and a field named targetHealth matches health before
                    // target, so it is zeroed if primitive and left alone if it is an object.
                    if (name.contains("shield") || name.contains("energy") || name.contains("barrier") ||
                            name.contains("invulnerable") || name.contains("protection") || name.contains("health") ||
                            name.contains("charge") || name.contains("life")) {
                        if (type == int.class) field.setInt(target, 0);
                        else if (type == float.class) field.setFloat(target, 0.0f);
                        else if (type == double.class) field.setDouble(target, 0.0);
                        else if (type == boolean.class) field.setBoolean(target, false);
                    } else if (name.contains("damage") || name.contains("accumulated") || name.contains("threshold")) {
                        // The damage, accumulated and threshold group is pushed to the type's
                        // maximum; boolean and object fields in this group are untouched.
                        if (type == int.class) field.setInt(target, Integer.MAX_VALUE);
                        else if (type == float.class) field.setFloat(target, Float.MAX_VALUE);
                        else if (type == double.class) field.setDouble(target, Double.MAX_VALUE);
                    } else if (name.contains("dead") || name.contains("death")) {
                        // An int deathCounter matches this group but stays unchanged, because only
                        // booleans are set here.
                        if (type == boolean.class) field.setBoolean(target, true);
                    } else if (name.contains("linked") || name.contains("target") || name.contains("dragon") || name.contains("owner")) {
                        // Only reference fields are cleared to null; primitives matching linked,
                        // target, dragon or owner are kept.
                        if (!type.isPrimitive()) {
                            field.set(target, null);
                        }
                    }
                } catch (Throwable ignored) {}
            }
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * Calls every declared method, on each class up to but not including Object, whose lowercase
     * name is exactly kill, ondeath, die, destroy, remove or takedamage. Method.invoke dispatches
     * virtually, so an override found again on each superclass can run once per class that
     * declares it.
     */
    private static void invokeDestructMethods(Entity target) {
        Class<?> clazz = target.getClass();
        while (clazz != null && clazz != Object.class) {
            for (Method method : clazz.getDeclaredMethods()) {
                String mName = method.getName().toLowerCase(Locale.ROOT);
                if (mName.equals("kill") || mName.equals("ondeath") || mName.equals("die") ||
                        mName.equals("destroy") || mName.equals("remove") || mName.equals("takedamage")) {
                    try {
                        method.setAccessible(true);
                        int paramCount = method.getParameterCount();
                        // Zero-argument methods are called directly. A single parameter gets a
                        // generic source or a maximal float, double or int, and any other
                        // signature is skipped.
                        if (paramCount == 0) {
                            method.invoke(target);
                        } else if (paramCount == 1) {
                            Class<?> paramType = method.getParameterTypes()[0];
                            // isAssignableFrom also matches supertypes, so a parameter typed as
                            // Object receives the generic source as well.
                            if (paramType.isAssignableFrom(DamageSource.class)) {
                                method.invoke(target, target.damageSources().generic());
                            } else if (paramType == float.class) {
                                method.invoke(target, Float.MAX_VALUE);
                            } else if (paramType == double.class) {
                                method.invoke(target, Double.MAX_VALUE);
                            } else if (paramType == int.class) {
                                method.invoke(target, Integer.MAX_VALUE);
                            }
                        }
                    } catch (Throwable ignored) {}
                }
            }
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * Hits the target at Float.MAX_VALUE from three groups: a fixed list of vanilla sources, every
     * registered damage type, and sources produced by the target's own non-vanilla methods.
     */
    private static void applyAllPossibleDamageSources(Entity target, LivingEntity attacker, ServerLevel level) {
        if (target == null || level == null) return;
        DamageSources sources = level.damageSources();

        // بمباران سریع با انواع پایه
        DamageSource[] vanillaSources = {
                sources.generic(),
                sources.magic(),
                sources.wither(),
                sources.dragonBreath(),
                sources.mobAttack(attacker),
                sources.playerAttack(attacker instanceof Player p ? p : null),
                sources.fellOutOfWorld(),
                sources.inFire(),
                sources.onFire(),
                sources.lava(),
                sources.hotFloor(),
                sources.lightningBolt(),
                sources.freeze(),
                sources.starve(),
                sources.cactus(),
                sources.cramming(),
                sources.drown(),
                sources.dryOut(),
                sources.sweetBerryBush(),
                sources.sonicBoom(attacker)
        };

        // With twenty vanilla sources, this loop alone makes twenty hurt calls, each guarded so a
        // refused source does not block the rest.
        for (DamageSource src : vanillaSources) {
            try { target.hurt(src, Float.MAX_VALUE); } catch (Throwable ignored) {}
        }

        // اعمال تمام تایپ‌های رجیستری دمیج (Damage Type Registry Scanner)
        try {
            // If the registry lookup fails, the outer try skips only this group.
            Registry<DamageType> damageTypeRegistry = level.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE);
            for (Map.Entry<ResourceKey<DamageType>, DamageType> entry : damageTypeRegistry.entrySet()) {
                try {
                    // Three sources are built for each type: the attacker as both direct and
                    // causing entity, no entities at all, and the target as direct entity with the
                    // attacker as cause. With N types that makes 3N hurt calls.
                    Holder.Reference<DamageType> holder = damageTypeRegistry.getHolderOrThrow(entry.getKey());
                    DamageSource sourceWithAttacker = new DamageSource(holder, attacker, attacker);
                    target.hurt(sourceWithAttacker, Float.MAX_VALUE);

                    DamageSource sourceNoAttacker = new DamageSource(holder, null, null);
                    target.hurt(sourceNoAttacker, Float.MAX_VALUE);

                    // حمله همزمان Indirect
                    DamageSource sourceDirectOnly = new DamageSource(holder, target, attacker);
                    target.hurt(sourceDirectOnly, Float.MAX_VALUE);
                } catch (Throwable ignored) {}
            }
        } catch (Throwable ignored) {}

        // بمباران پیشرفته آبجکت‌های دمیج سنسور اختصاصی موجودیت‌های دیگر مدها
        Class<?> clazz = target.getClass();
        // Walks up to but not including Entity, and only inspects classes whose name lies outside
        // net.minecraft.
        while (clazz != null && clazz != Entity.class) {
            if (!clazz.getName().startsWith("net.minecraft.")) {
                for (Method method : clazz.getDeclaredMethods()) {
                    // A DamageSource-returning method is used if it takes no parameters, or
                    // exactly one Entity parameter, which receives the attacker. A null result is
                    // skipped.
                    if (DamageSource.class.isAssignableFrom(method.getReturnType())) {
                        try {
                            method.setAccessible(true);
                            int params = method.getParameterCount();
                            DamageSource customSource = null;
                            if (params == 0) {
                                customSource = (DamageSource) method.invoke(target);
                            } else if (params == 1 && method.getParameterTypes()[0] == Entity.class) {
                                customSource = (DamageSource) method.invoke(target, attacker);
                            }
                            if (customSource != null) {
                                target.hurt(customSource, Float.MAX_VALUE);
                            }
                        } catch (Throwable ignored) {}
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
    }

    /**
     * Issues a kill for the target's UUID through a server command source whose output is
     * suppressed; any failure is swallowed.
     */
    private static void executeKillCommand(Entity target, ServerLevel level) {
        try {
            MinecraftServer server = level.getServer();
            CommandSourceStack source = server.createCommandSourceStack()
                    .withSuppressedOutput()
                    .withPermission(4); // مجوز ادمینی فول‌چرخ
            server.getCommands().performPrefixedCommand(source, "kill " + target.getUUID().toString());
        } catch (Throwable ignored) {}
    }

    private static void severAndDestroyLinks(Entity target, ServerLevel level) {
        // Passengers and the vehicle are removed outright, before the field scan below.
        target.getPassengers().forEach(p -> p.remove(Entity.RemovalReason.KILLED));
        if (target.getVehicle() != null) {
            target.getVehicle().remove(Entity.RemovalReason.KILLED);
        }

        List<Entity> toRemove = new ArrayList<>();
        try {
            for (Entity e : level.getAllEntities()) {
                // 10000 is a squared distance, so only live entities within a 100-block sphere
                // around the target are scanned.
                if (e != target && e.isAlive() && e.distanceToSqr(target) < 10000.0) {
                    boolean isLinked = false;
                    Class<?> eClass = e.getClass();
                    while (eClass != null && eClass != Entity.class) {
                        // Vanilla classes are skipped; only the candidate's other classes are
                        // searched for a field pointing at the target.
                        if (!eClass.getName().startsWith("net.minecraft.")) {
                            for (Field f : eClass.getDeclaredFields()) {
                                try {
                                    f.setAccessible(true);
                                    Object val = f.get(e);
                                    // The reference compares by identity and the UUID by equals,
                                    // so a stored UUID copy of the target's id still counts as a
                                    // link.
                                    if (val == target || (val instanceof UUID && val.equals(target.getUUID()))) {
                                        isLinked = true;
                                        break;
                                    }
                                } catch (Throwable ignored) {}
                            }
                        }
                        // One matching field is enough, so the walk up the class chain stops at
                        // the first link.
                        if (isLinked) break;
                        eClass = eClass.getSuperclass();
                    }
                    if (isLinked) {
                        toRemove.add(e);
                    }
                }
            }
        } catch (Throwable ignored) {}

        // Removal is collected during the scan and done afterwards, so the level's entity
        // iteration is not modified while it runs.
        for (Entity e : toRemove) {
            e.discard();
            e.remove(Entity.RemovalReason.KILLED);
        }
    }

    /**
     * Builds one packet from the target's network id and sends it to every player in this level
     * only.
     */
    private static void syncRemovalToClients(Entity target, ServerLevel level) {
        try {
            ClientboundRemoveEntitiesPacket packet = new ClientboundRemoveEntitiesPacket(target.getId());
            for (ServerPlayer player : level.players()) {
                player.connection.send(packet);
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Takes a UUID out of the set so ticks under it run again; a null UUID is ignored.
     */
    public static void removeExterminated(UUID uuid) {
        if (uuid != null) {
            EXTERMINATED_ENTITIES.remove(uuid);
        }
    }

    /**
     * A Mysticalium tool's sweep: every other living entity in the vanilla sweep box around the target goes to the
     * held tool's applySweepDamage.
     */
    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        Player player = event.getEntity();
        Entity target = event.getTarget();
        Item tool = player.getMainHandItem().getItem();
        // The player and the struck target are excluded, so only bystanders are hit. The query
        // runs for any held item, but applySweepDamage is reached only when the item is one of the
        // five Mysticalium tool classes.
        AABB sweepBox = target.getBoundingBox().inflate(1.0, 0.25, 1.0);
        for (LivingEntity other : player.level().getEntitiesOfClass(LivingEntity.class, sweepBox, e -> e != player && e != target)) {
            if (tool instanceof MysticaliumSwordItem item) item.applySweepDamage(other, player, 1.0F);
            if (tool instanceof MysticaliumAxeItem item) item.applySweepDamage(other, player, 1.0F);
            if (tool instanceof MysticaliumPickaxeItem item) item.applySweepDamage(other, player, 1.0F);
            if (tool instanceof MysticaliumShovelItem item) item.applySweepDamage(other, player, 1.0F);
            if (tool instanceof MysticaliumPaxelItem item) item.applySweepDamage(other, player, 1.0F);
        }
    }

    /**
     * A left click with the Mysticalium pickaxe or paxel breaks a block of negative hardness; the click then goes
     * no further.
     */
    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        ItemStack held = player.getMainHandItem();
        // The pickaxe is checked first, and the paxel branch only when the item is not a pickaxe.
        // Any other item yields false.
        boolean broken = held.getItem() instanceof MysticaliumPickaxeItem pickaxe
                ? pickaxe.processBlockBreak(held, event.getPos(), player)
                : held.getItem() instanceof MysticaliumPaxelItem paxel && paxel.processBlockBreak(held, event.getPos(), player);
        if (broken) {
            // Canceling stops the rest of the left-click handling, so normal mining does not also
            // start on that block.
            event.setCanceled(true);
        }
    }

    // موجودیت‌های نابودشده دیگر تیک نمی‌خورند
    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Pre event) {
        // Matching is by UUID, so a later entity carrying the same UUID is also frozen until
        // removeExterminated is called.
        if (EXTERMINATED_ENTITIES.contains(event.getEntity().getUUID())) {
            event.setCanceled(true);
        }
    }
}
