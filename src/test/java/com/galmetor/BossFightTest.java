/*
 * Drives the boss created from ModEntities.PANKEKO_BOSS through a stubbed server level and checks
 * its spawn drop, boss bar and music, fury and hysteria phases, damage reduction, food hunting and
 * theft, leaps, spit, random retargeting and death. JUnit builds a fresh instance per test, so
 * each test starts with a new level holding one boss at the origin, while the static load() binds
 * the mod's registry holders once beforehand. Helpers create players, advance the level tick by
 * tick and read back the packets each player's connection recorded, so many assertions are on
 * sounds, chat lines and the newest boss bar packet.
 */
package com.galmetor;

import static org.junit.jupiter.api.Assertions.*;

import com.galmetor.entity.GalmeTorEntity;
import com.galmetor.registry.ModEffects;
import com.galmetor.registry.ModEntities;

import java.util.List;

import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent.BossBarColor;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BossFightTest {
    private final ServerLevel level = new ServerLevel();
    /**
     * Must stay below level: field initializers run in order, and spawn(0) adds the boss to level,
     * which would still be null above it.
     */
    private final GalmeTorEntity boss = spawn(0);
    /**
     * A hit with no source entity.
     */
    private final DamageSource hit = new DamageSource(null);

    /**
     * Must be static under JUnit's per-method lifecycle; after it, holders such as
     * ModEntities.PANKEKO_BOSS return their values.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
    }

    /**
     * spitSparesAnotherPankeko also uses this for a second boss.
     */
    private GalmeTorEntity spawn(double x) {
        GalmeTorEntity pankeko = ModEntities.PANKEKO_BOSS.get().create(level);
        pankeko.setPos(x, 64, 0);
        level.addFreshEntity(pankeko);
        return pankeko;
    }

    /**
     * The ServerPlayer constructor adds the player to the level itself; the name Alex is what the
     * hunt's custom name quotes.
     */
    private ServerPlayer player(double x, Item held) {
        ServerPlayer player = new ServerPlayer(level, "Alex");
        player.setPos(x, 64, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(held, 1));
        return player;
    }

    /**
     * A bystander at x=30 with an empty hand, registered as seeing the boss; the tests that read
     * bar or music packets use it.
     */
    private ServerPlayer watcher() {
        ServerPlayer player = player(30, Items.AIR);
        boss.startSeenByPlayer(player);
        return player;
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    private double speed() {
        return boss.getAttributeValue(Attributes.MOVEMENT_SPEED);
    }

    private static <P> List<P> sent(ServerPlayer player, Class<P> type) {
        return player.connection.sent.stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * The newest bar packet reflects the current state; with none sent, get(-1) throws.
     */
    private static ClientboundBossEventPacket bar(ServerPlayer player) {
        List<ClientboundBossEventPacket> bars = sent(player, ClientboundBossEventPacket.class);
        return bars.get(bars.size() - 1);
    }

    /**
     * Matches by identity, so the sound must be the very instance the boss plays.
     */
    private static long heard(ServerPlayer player, SoundEvent sound) {
        return sent(player, ClientboundSoundPacket.class).stream().filter(packet -> packet.sound() == sound).count();
    }

    /**
     * Appends a bar after each message, so "a" then "b" give "a|b|" and the regexes can match
     * message by message; overlay messages count too.
     */
    private static String chat(ServerPlayer player) {
        return sent(player, ClientboundSystemChatPacket.class).stream().map(packet -> packet.content().getString() + "|").reduce("", String::concat);
    }

    /**
     * Records the starting count, then lets the boss hit up to 200 times until it changes; health
     * is reset to 20 before each hit so the player survives, since only some hits steal.
     */
    private void steal(ServerPlayer player, ItemStack food) {
        for (int count = food.getCount(), i = 0; i < 200 && food.getCount() == count; i++) {
            player.setHealth(20);
            boss.doHurtTarget(player);
        }
    }

    /**
     * finalizeSpawn lifts the boss from 64 to 94; a tick in the air harms nobody, and the first
     * tick back on the ground deals 14 (20 to 6) and knockback (0.8, 0.9) at 5 blocks, nothing at
     * 20.
     */
    @Test
    void spawnDropLandsWithShockwave() {
        ServerPlayer near = player(5, Items.AIR), far = player(20, Items.AIR);
        boss.finalizeSpawn(level, new DifficultyInstance(), MobSpawnType.COMMAND, null);
        assertEquals(94, boss.getY());
        assertEquals(1, heard(near, ModSounds.BOSS_SPAWN.get()));
        tick(1);
        assertEquals(20, near.getHealth());
        boss.setPos(0, 64, 0);
        boss.setOnGround(true);
        tick(1);
        assertEquals(6, near.getHealth());
        assertEquals(20, far.getHealth());
        assertEquals(0.8, near.getDeltaMovement().x, 1e-9);
        assertEquals(0.9, near.getDeltaMovement().y, 1e-9);
    }

    /**
     * A 20000 hit is halved to 10000, leaving 60000 of 70000 on the bar; the music is heard once
     * in 2401 ticks and again on the 2402nd.
     */
    @Test
    void barAndMusicFollowWhoSeesTheBoss() {
        ServerPlayer player = watcher();
        boss.hurt(hit, 20000);
        tick(2401);
        assertEquals(60000f / 70000f, bar(player).progress(), 1e-6);
        assertEquals(1, heard(player, ModSounds.MUSICA_BOSS.get()));
        tick(1);
        assertEquals(2, heard(player, ModSounds.MUSICA_BOSS.get()));
        boss.stopSeenByPlayer(player);
        assertTrue(bar(player).remove());
        assertEquals(ModSounds.MUSICA_BOSS.get().getLocation(), sent(player, ClientboundStopSoundPacket.class).get(0).name());
    }

    /**
     * The regex demands exactly two chat lines, fury before hysteria, so neither announcement may
     * repeat.
     */
    @Test
    void furyThenHysteriaEachOnce() {
        ServerPlayer player = watcher();
        boss.setHealth(42000);
        tick(2);
        assertEquals(BossBarColor.YELLOW, bar(player).color());
        assertEquals(1, heard(player, SoundEvents.ENDER_DRAGON_GROWL));
        boss.setHealth(14000);
        tick(2);
        assertEquals(BossBarColor.PURPLE, bar(player).color());
        assertTrue(chat(player).matches("[^|]*furia[^|]*\\|[^|]*histeria[^|]*\\|"));
    }

    /**
     * 112000 halved is 56000, taking 70000 straight to 14000, so only the hysteria line may
     * appear.
     */
    @Test
    void oneHitIntoHysteriaSkipsFury() {
        ServerPlayer player = watcher();
        boss.hurt(hit, 112000);
        tick(2);
        assertTrue(chat(player).matches("[^|]*histeria[^|]*\\|"));
    }

    /**
     * At full health 100 costs 50 (69950); once hysteric at 14000 it costs 25 (13975).
     */
    @Test
    void hitsAreHalvedThenQuarteredWhenHysteric() {
        boss.hurt(hit, 100);
        assertEquals(69950, boss.getHealth());
        boss.setHealth(14000);
        boss.hurt(hit, 100);
        assertEquals(13975, boss.getHealth());
    }

    /**
     * The apple holder at 10 beats the bread holder at 20; speed rises from 0.34 to 0.459, 1.35
     * times as much, and emptying the hand clears target and name and restores 0.34.
     */
    @Test
    void huntsNearestPlayerHoldingFood() {
        ServerPlayer near = player(10, Items.APPLE);
        player(20, Items.BREAD);
        tick(1);
        assertSame(near, boss.getFoodTarget());
        assertSame(near, boss.getTarget());
        assertSame(near, boss.getNavigation().target);
        assertSame(near, boss.getLookControl().lookAt);
        assertEquals(0.459, speed(), 1e-9);
        assertEquals("Quiero comida de Alex", boss.getCustomName().getString());
        near.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        tick(1);
        assertNull(boss.getFoodTarget());
        assertNull(boss.getCustomName());
        assertEquals(0.34, speed(), 1e-9);
    }

    /**
     * Nearer creative and spectator players are passed over, and cake is expected not to count as
     * food.
     */
    @Test
    void huntSkipsCreativeSpectatorAndNonFood() {
        player(3, Items.BREAD).setGameMode(GameType.CREATIVE);
        player(4, Items.BREAD).setGameMode(GameType.SPECTATOR);
        player(5, Items.CAKE);
        tick(1);
        assertNull(boss.getFoodTarget());
    }

    @Test
    void targetTurningCreativeEndsTheHunt() {
        ServerPlayer player = player(10, Items.BREAD);
        tick(1);
        assertSame(player, boss.getFoodTarget());
        player.setGameMode(GameType.CREATIVE);
        tick(1);
        assertNull(boss.getFoodTarget());
        assertEquals(0.34, speed(), 1e-9);
    }

    /**
     * Seed 7 makes the 500 hits repeatable; about one in five should steal, hence 70 to 130.
     * Starting at 1000 leaves room for 40 health per stolen bread, e.g. 100 stolen gives 5000.
     */
    @Test
    void hitsStealMainHandFoodOneTimeInFive() {
        ServerPlayer player = player(3, Items.AIR);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BREAD, 1000));
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.APPLE, 1000));
        boss.getRandom().setSeed(7);
        boss.setHealth(1000);
        for (int i = 0; i < 500; i++) {
            player.setHealth(20);
            boss.doHurtTarget(player);
        }
        int stolen = 1000 - player.getMainHandItem().getCount();
        assertTrue(stolen > 70 && stolen < 130, "stolen " + stolen);
        assertEquals(1000, player.getOffhandItem().getCount());
        assertEquals(1000 + 40 * stolen, boss.getHealth());
        assertEquals(stolen, heard(player, SoundEvents.GENERIC_EAT));
        assertEquals(stolen, sent(player, ClientboundSystemChatPacket.class).stream().filter(ClientboundSystemChatPacket::overlay).count());
    }

    /**
     * Main-hand cake is not food, so bread goes from the off-hand; food is the stack handed to the
     * player, so steal reads its live count. The hunt ends when the second theft empties it.
     */
    @Test
    void theftTakesOffHandFoodAndEndsHuntWhenNoneIsLeft() {
        ServerPlayer player = player(3, Items.CAKE);
        ItemStack food = new ItemStack(Items.BREAD, 2);
        player.setItemInHand(InteractionHand.OFF_HAND, food);
        tick(1);
        steal(player, food);
        assertEquals(1, food.getCount());
        assertSame(player, boss.getFoodTarget());
        steal(player, food);
        assertNull(boss.getFoodTarget());
        assertEquals(0.34, speed(), 1e-9);
    }

    /**
     * The first tick leaps with (0.85, 0.7); the landing hits on tick 6 (20 to 6), and the next
     * leap comes on tick 141, 140 after the first.
     */
    @Test
    void leapsAtTargetAndLandsWithShockwave() {
        ServerPlayer player = player(8, Items.AIR);
        boss.setHealth(42000);
        boss.setOnGround(true);
        boss.setTarget(player);
        tick(1);
        assertEquals(0.85, boss.getDeltaMovement().x, 1e-9);
        assertEquals(0.7, boss.getDeltaMovement().y, 1e-9);
        tick(4);
        assertEquals(20, player.getHealth());
        tick(1);
        assertEquals(6, player.getHealth());
        boss.setDeltaMovement(0, 0, 0);
        tick(134);
        assertEquals(0, boss.getDeltaMovement().x);
        tick(1);
        assertEquals(0.85, boss.getDeltaMovement().x, 1e-9);
    }

    /**
     * Ticks until the first hit, at most 30: 6 damage, 80 ticks of MIEL_BABOSA at amplifier 0, and
     * speed 0.015, 15% of the player's 0.1.
     */
    @Test
    void hystericSpitSlowsTarget() {
        ServerPlayer player = player(10, Items.AIR);
        boss.setHealth(14000);
        boss.setTarget(player);
        for (int i = 0; i < 30 && player.getHealth() == 20; i++) tick(1);
        assertEquals(14, player.getHealth());
        assertEquals(80, player.getEffect(ModEffects.MIEL_BABOSA).getDuration());
        assertEquals(0, player.getEffect(ModEffects.MIEL_BABOSA).getAmplifier());
        assertEquals(0.1 * 0.15, player.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
    }

    /**
     * The second boss at x=6 stands between this one at 0 and the player at 12.
     */
    @Test
    void spitSparesAnotherPankeko() {
        GalmeTorEntity other = spawn(6);
        ServerPlayer player = player(12, Items.AIR);
        boss.setHealth(14000);
        boss.setTarget(player);
        tick(30);
        assertEquals(70000, other.getHealth());
        assertNull(other.getEffect(ModEffects.MIEL_BABOSA));
        assertEquals(20, player.getHealth());
    }

    /**
     * One survival candidate gives no target after 241 ticks; with two there is still none at tick
     * 481 and one of them at tick 482. Neither holds food.
     */
    @Test
    void retargetsAtRandomEvery240TicksOnlyAmongTwoOrMore() {
        ServerPlayer one = player(10, Items.AIR), two = player(-10, Items.AIR);
        two.setGameMode(GameType.CREATIVE);
        tick(241);
        assertNull(boss.getTarget());
        two.setGameMode(GameType.SURVIVAL);
        tick(240);
        assertNull(boss.getTarget());
        tick(1);
        assertTrue(boss.getTarget() == one || boss.getTarget() == two);
    }

    /**
     * 140000 halved is 70000, exactly full health, so one hit kills.
     */
    @Test
    void deathWarnsPlayersAndDropsFood() {
        ServerPlayer player = watcher();
        boss.hurt(hit, 140000);
        assertEquals(1, heard(player, ModSounds.BOSS_MUERTE.get()));
        assertEquals(ModSounds.MUSICA_BOSS.get().getLocation(), sent(player, ClientboundStopSoundPacket.class).get(0).name());
        assertTrue(chat(player).contains("retirado"));
        assertTrue(bar(player).remove());
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, boss.getBoundingBox());
        assertEquals(23, drops.size());
        assertTrue(drops.stream().allMatch(drop -> drop.getItem().getCount() >= 2 && drop.getItem().getCount() <= 5));
    }
}
