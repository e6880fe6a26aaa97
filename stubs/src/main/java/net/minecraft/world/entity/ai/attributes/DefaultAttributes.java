// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

/** The attribute supplier of each living entity type: vanilla's, then those the mods put in. */
public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(EntityType.f_20532_, Player.m_36340_().m_22265_()));

    public static AttributeSupplier m_22297_(EntityType<?> type) { return SUPPLIERS.get(type); } // getSupplier

    public static void putAll(Map<EntityType<?>, AttributeSupplier> map) { SUPPLIERS.putAll(map); }
}
