// Stand-in for Minecraft/Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation op) {
        var old = (SpawnPlacements.SpawnPredicate<T>) SpawnPlacements.getPredicate(type);
        SpawnPlacements.SpawnPredicate<T> rule = old == null || op == Operation.REPLACE ? predicate
                : op == Operation.AND ? (t, l, r, p, rnd) -> old.m_217080_(t, l, r, p, rnd) && predicate.m_217080_(t, l, r, p, rnd)
                : (t, l, r, p, rnd) -> old.m_217080_(t, l, r, p, rnd) || predicate.m_217080_(t, l, r, p, rnd);
        // The rule takes effect at once here, where Forge gathers the registrations and applies
        // them after the event has been posted.
        SpawnPlacements.register(type, placement, heightmap, rule);
    }

    public enum Operation { OR, AND, REPLACE }
}
