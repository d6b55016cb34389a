// Stand-in for Minecraft's Player: a living entity with a profile, abilities, an inventory and an attack.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;

public abstract class Player extends LivingEntity {
    private final GameProfile gameProfile;
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory(this);

    public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
        super(EntityType.PLAYER, level, List.of(Attributes.ATTACK_DAMAGE, Attributes.ATTACK_SPEED, Attributes.ENTITY_INTERACTION_RANGE));
        this.gameProfile = gameProfile;
        this.uuid = gameProfile.getId();
        getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1.0);
        getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
        setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
    }

    public GameProfile getGameProfile() { return gameProfile; }

    public Abilities getAbilities() { return abilities; }

    public Inventory getInventory() { return inventory; }

    /** Sends the abilities to the client; a player that is not on a server has none to tell. */
    public void onUpdateAbilities() {
    }

    public abstract boolean isSpectator();

    public abstract boolean isCreative();

    /** AttackEntityEvent, the held item's left-click hook, then the hit and the item's hurtEnemy. */
    public void attack(Entity target) {
        if (NeoForge.EVENT_BUS.post(new AttackEntityEvent(this, target)).isCanceled()) {
            return;
        }
        ItemStack stack = getMainHandItem();
        if (!stack.isEmpty() && stack.getItem().onLeftClickEntity(stack, this, target)) {
            return;
        }
        boolean hurt = target.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
        if (hurt && target instanceof LivingEntity living && !stack.isEmpty()) {
            stack.getItem().hurtEnemy(stack, living, this);
        }
    }
}
