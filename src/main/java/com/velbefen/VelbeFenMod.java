/*
 * Registers the mod's blocks, block items, world features, creative tab, entity types and one
 * sound through deferred registers, then wires event handlers onto the mod and game buses. The
 * constructor hands each register to the mod bus so the suppliers below run only when their
 * registry is built, which is why every entry is a supplier and not a direct instance. Mod-bus
 * handlers attach attributes and spawn rules to the two Steve mob types. Game-bus handlers adjust
 * each player at login and on every server-side tick. A client-only config is also registered.
 */
package com.velbefen;

import com.velbefen.client.ClientEvents;
import com.velbefen.entity.DeformedSteve;
import com.velbefen.entity.MonsterSteve;
import com.velbefen.entity.Orb;
import com.velbefen.worldgen.AirDebrisFeature;
import com.velbefen.worldgen.ConeTowerFeature;
import com.velbefen.worldgen.PitFeature;
import com.velbefen.worldgen.SpiralMassFeature;
import com.velbefen.worldgen.TreeFeature;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(VelbeFenMod.MODID)
public class VelbeFenMod {
    /**
     * Namespace for every registry name here and for the sound's resource location, so changing it
     * renames all entries and the spawn-egg entity strings built from it.
     */
    public static final String MODID = "velbefen";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, MODID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MODID);

    /**
     * The sound's own location reuses the registry name "music3" under MODID, so the two stay the
     * same id.
     */
    public static final RegistryObject<SoundEvent> MUSIC3 = SOUNDS.register("music3",
            () -> SoundEvent.m_262824_(new ResourceLocation(MODID, "music3")));

    public static final RegistryObject<Block> GOLDEN_BLOCK = BLOCKS.register("golden_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(net.minecraft.world.level.material.MapColor.f_283757_)
                    .m_60978_(0.5f).m_60918_(SoundType.f_56739_)));

    public static final RegistryObject<Block> TREE_BARK = BLOCKS.register("tree_bark",
            () -> new Block(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(net.minecraft.world.level.material.MapColor.f_283762_)
                    .m_60978_(1.2f).m_60918_(SoundType.f_56736_)));

    /**
     * GOLDEN_BLOCK.get() is called inside the supplier, when items register, after blocks have
     * already been built; calling it at class load would fail because the block would not exist
     * yet.
     */
    public static final RegistryObject<Item> GOLDEN_BLOCK_ITEM = ITEMS.register("golden_block",
            () -> new BlockItem(GOLDEN_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> TREE_BARK_ITEM = ITEMS.register("tree_bark",
            () -> new BlockItem(TREE_BARK.get(), new Item.Properties()));

    public static final RegistryObject<Feature<NoneFeatureConfiguration>> TREE = FEATURES.register("tree",
            () -> new TreeFeature(NoneFeatureConfiguration.f_67815_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> SPIRAL_MASS = FEATURES.register("spiral_mass",
            () -> new SpiralMassFeature(NoneFeatureConfiguration.f_67815_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> AIR_DEBRIS = FEATURES.register("air_debris",
            () -> new AirDebrisFeature(NoneFeatureConfiguration.f_67815_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> PIT = FEATURES.register("pit",
            () -> new PitFeature(NoneFeatureConfiguration.f_67815_));
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> CONE_TOWER = FEATURES.register("cone_tower",
            () -> new ConeTowerFeature(NoneFeatureConfiguration.f_67815_));

    /**
     * The string passed at the end repeats the registry name "velbefen:deformed_steve"; keep the
     * two in step.
     */
    public static final RegistryObject<EntityType<DeformedSteve>> DEFORMED_STEVE = ENTITIES.register("deformed_steve",
            () -> EntityType.Builder.m_20704_(DeformedSteve::new, MobCategory.CREATURE)
                    .m_20699_(0.6f, 1.8f).m_20702_(10).m_20712_(MODID + ":deformed_steve"));

    /**
     * The egg is given the RegistryObject itself, not its value, so the entity type can resolve
     * later than the item; the two hex ints are the egg's two colours.
     */
    public static final RegistryObject<Item> DEFORMED_STEVE_EGG = ITEMS.register("deformed_steve_spawn_egg",
            () -> new ForgeSpawnEggItem(DEFORMED_STEVE, 0x6A5A3A, 0x2A6A6A, new Item.Properties()));

    public static final RegistryObject<EntityType<MonsterSteve>> MONSTER_STEVE = ENTITIES.register("monster_steve",
            () -> EntityType.Builder.m_20704_(MonsterSteve::new, MobCategory.MONSTER)
                    .m_20699_(0.9f, 3.0f).m_20702_(10).m_20712_(MODID + ":monster_steve"));

    public static final RegistryObject<Item> MONSTER_STEVE_EGG = ITEMS.register("monster_steve_spawn_egg",
            () -> new ForgeSpawnEggItem(MONSTER_STEVE, 0x33261A, 0x8A1A1A, new Item.Properties()));

    /**
     * ORB sits in MobCategory.MISC and gets no spawn egg, attribute set or spawn placement below;
     * it only enters the world from onLogin.
     */
    public static final RegistryObject<EntityType<Orb>> ORB = ENTITIES.register("orb",
            () -> EntityType.Builder.m_20704_(Orb::new, MobCategory.MISC)
                    .m_20699_(0.7f, 0.7f).m_20702_(12).m_20717_(1).m_20719_()
                    .m_20712_(MODID + ":orb"));

    /**
     * The icon supplier is evaluated lazily, so GOLDEN_BLOCK is looked up only when the tab is
     * shown.
     */
    public static final RegistryObject<CreativeModeTab> TAB = TABS.register("velbefen",
            () -> CreativeModeTab.m_257815_(CreativeModeTab.Row.TOP, 0)
                    .m_257941_(Component.m_237115_("itemGroup.velbefen"))
                    .m_257737_(() -> new ItemStack(GOLDEN_BLOCK.get()))
                    .m_257501_((params, out) -> {
                        // Entries appear in the tab in this order: the two blocks, then the two
                        // spawn eggs.
                        out.m_246326_(GOLDEN_BLOCK.get());
                        out.m_246326_(TREE_BARK.get());
                        out.m_246326_(DEFORMED_STEVE_EGG.get());
                        out.m_246326_(MONSTER_STEVE_EGG.get());
                    }).m_257652_());

    public VelbeFenMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Every DeferredRegister must be attached here before registry events fire; one left out
        // here would never have its suppliers run.
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        FEATURES.register(modBus);
        TABS.register(modBus);
        ENTITIES.register(modBus);
        SOUNDS.register(modBus);
        // ModBusEvents and VelbeFenConfig have only static @SubscribeEvent methods, so registering
        // the classes subscribes them; VelbeFenConfig's load and reload handlers only fire because
        // of this line.
        modBus.register(ModBusEvents.class);
        modBus.register(VelbeFenConfig.class);
        // The spec is registered as a CLIENT config, so its values are loaded on the client side.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, VelbeFenConfig.SPEC);
        MinecraftForge.EVENT_BUS.register(GameEvents.class);
        // The supplier returning a method reference means ClientEvents::init is only touched when
        // running on the client distribution.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> ClientEvents::init);
    }

    public static class ModBusEvents {
        @SubscribeEvent
        public static void attributes(EntityAttributeCreationEvent event) {
            // Both Steve types take their attribute sets from their own createAttributes builders;
            // a new living entity type would need a matching put here.
            event.put(DEFORMED_STEVE.get(), DeformedSteve.createAttributes().m_22265_());
            event.put(MONSTER_STEVE.get(), MonsterSteve.createAttributes().m_22265_());
        }

        @SubscribeEvent
        public static void spawnPlacements(SpawnPlacementRegisterEvent event) {
            // REPLACE overrides any placement already registered for the type. The deformed
            // Steve's predicate ignores type, reason and random and returns the m_280296_ flag of
            // the state read at a position derived from pos.
            event.register(DEFORMED_STEVE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    (type, level, reason, pos, random) -> level.m_8055_(pos.m_7495_()).m_280296_(),
                    SpawnPlacementRegisterEvent.Operation.REPLACE);
            // The monster uses Monster::m_219013_ as its placement check instead of a custom
            // lambda.
            event.register(MONSTER_STEVE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    Monster::m_219013_, SpawnPlacementRegisterEvent.Operation.REPLACE);
        }
    }

    public static class GameEvents {
        @SubscribeEvent
        public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
            // Returns at once when the level's f_46443_ flag is set, so the attribute change and
            // orb spawn happen only where it is false.
            if (event.getEntity().m_9236_().f_46443_) return;
            var speed = event.getEntity().m_21051_(Attributes.f_22283_);
            // The attribute lookup can return null, in which case the base value is left
            // untouched.
            if (speed != null) speed.m_22100_(1024.0D);
            Orb orb = ORB.get().m_20615_(event.getEntity().m_9236_());
            // The orb is placed 1.5 above the value of the player's m_20186_, using m_20185_ and
            // m_20189_ unchanged, and is only added to the level when the factory call returns
            // non-null.
            if (orb != null) {
                orb.m_6034_(event.getEntity().m_20185_(), event.getEntity().m_20186_() + 1.5D, event.getEntity().m_20189_());
                event.getEntity().m_9236_().m_7967_(orb);
            }
        }

        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // PlayerTickEvent fires at both START and END of a tick; filtering to END makes the
            // top-up run once per tick.
            if (event.phase != TickEvent.Phase.END) return;
            if (event.player.m_9236_().f_46443_) return;
            // The value is only raised, never lowered: a reading of 14 becomes 20, while 20 or
            // above is left as it is.
            if (event.player.m_36324_().m_38702_() < 20) {
                event.player.m_36324_().m_38705_(20);
            }
        }
    }
}
