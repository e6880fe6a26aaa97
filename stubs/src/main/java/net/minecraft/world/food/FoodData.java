// Stand-in for Minecraft/Forge.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;

    public int m_38702_() { return foodLevel; } // getFoodLevel

    public void m_38705_(int level) { foodLevel = level; } // setFoodLevel
}
