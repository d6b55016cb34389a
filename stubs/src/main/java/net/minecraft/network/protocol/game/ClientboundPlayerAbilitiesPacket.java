// Stand-in for Minecraft's ClientboundPlayerAbilitiesPacket: a player's abilities for its client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public record ClientboundPlayerAbilitiesPacket(boolean invulnerable, boolean flying, boolean canFly, boolean instabuild)
        implements Packet<ClientGamePacketListener> {
    public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
        // Vanilla's packet also sends fly and walk speeds; this one drops them.
        this(abilities.invulnerable, abilities.flying, abilities.mayfly, abilities.instabuild);
    }
}
