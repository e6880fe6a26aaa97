// Stand-in for Minecraft/Forge.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
        if (supplier == null) throw new IllegalStateException("Entity type " + type + " has no attributes");
        attributes = supplier.createInstances();
    }

    public static AttributeSupplier.Builder m_21183_() { // createLivingAttributes
        // Only max health, knockback resistance and movement speed are added, while Minecraft's
        // builder also adds armor and armor toughness, and Forge adds more.
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_);
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); } // getAttribute

    @Override protected void m_8097_() {}

    @Override protected void m_7378_(CompoundTag tag) {}

    @Override protected void m_7380_(CompoundTag tag) {}

    @Override
    public void m_8119_() {
        super.m_8119_();
        m_8107_();
    }

    public void m_8107_() {} // aiStep
}
