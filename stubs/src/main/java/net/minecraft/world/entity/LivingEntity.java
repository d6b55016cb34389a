// Stand-in for Minecraft's LivingEntity: health, attributes, equipment, hurt and death.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingDropsEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    protected boolean dead;
    public int deathTime;
    public int hurtTime;
    public int hurtDuration;

    protected LivingEntity(EntityType<?> type, Level level, List<Holder<Attribute>> attributeSet) {
        super(type, level);
        List<Holder<Attribute>> all = new ArrayList<>(List.of(Attributes.MAX_HEALTH, Attributes.MOVEMENT_SPEED));
        all.addAll(attributeSet);
        this.attributes = new AttributeMap(all);
        this.health = getMaxHealth();
    }

    public AttributeMap getAttributes() { return attributes; }

    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.getInstance(attribute); }

    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }

    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }

    public boolean isDeadOrDying() { return health <= 0.0F; }

    @Override
    public boolean isAlive() { return !isRemoved() && health > 0.0F; }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    /** Equips the stack; its attribute modifiers for that slot apply while it is there. */
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        forEachModifier(getItemBySlot(slot), slot, (instance, modifier) -> instance.removeModifier(modifier.id()));
        equipment.put(slot, stack);
        forEachModifier(stack, slot, AttributeInstance::addTransientModifier);
    }

    private void forEachModifier(ItemStack stack, EquipmentSlot slot, BiConsumer<AttributeInstance, AttributeModifier> action) {
        for (ItemAttributeModifiers.Entry entry : stack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY).modifiers()) {
            AttributeInstance instance = getAttribute(entry.attribute());
            if (instance != null && entry.slot().test(slot)) {
                action.accept(instance, entry.modifier());
            }
        }
    }

    /** LivingIncomingDamageEvent first; then health falls by the amount, and at 0 the entity dies. */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Invulnerability, invulnerableTime and armor are not checked here. Minecraft's hurt skips
        // invulnerable targets, limits repeated hits and reduces damage by armor.
        if (isRemoved() || dead || isDeadOrDying()) {
            return false;
        }
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled()) {
            return false;
        }
        hurtTime = hurtDuration = 10;
        setHealth(getHealth() - event.getAmount());
        if (isDeadOrDying()) {
            die(source);
        }
        return true;
    }

    /** LivingDeathEvent; unless cancelled the entity is dead, and on a server its drops go through LivingDropsEvent. */
    public void die(DamageSource source) {
        if (isRemoved() || dead || NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source)).isCanceled()) {
            return;
        }
        // Only loot-table items drop here. Minecraft's death also drops equipment by its drop
        // chances, and experience orbs.
        dead = true;
        if (level() instanceof ServerLevel serverLevel) {
            List<ItemEntity> drops = new ArrayList<>();
            if (serverLevel.getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)) {
                for (ItemStack stack : serverLevel.getServer().reloadableRegistries().getLootTable(getLootTable()).items()) {
                    drops.add(new ItemEntity(serverLevel, getX(), getY(), getZ(), stack.copy()));
                }
            }
            // recentlyHit is always true here. NeoForge passes whether a player hurt the entity
            // recently.
            if (!NeoForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, true)).isCanceled()) {
                drops.forEach(serverLevel::addFreshEntity);
            }
        }
    }

    @Override
    public void kill() { hurt(damageSources().genericKill(), Float.MAX_VALUE); }

    public ResourceKey<LootTable> getLootTable() { return getType().getDefaultLootTable(); }

    protected int getBaseExperienceReward() { return 0; }

    /**
     * The killer is ignored here. In Minecraft, the killer's enchantments can raise the reward.
     */
    public final int getExperienceReward(ServerLevel level, Entity killer) { return getBaseExperienceReward(); }
}
