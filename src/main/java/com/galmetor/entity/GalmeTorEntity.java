/*
 * Defines a boss monster that drops from 30 blocks above its spawn point, lands with a shockwave,
 * and grows more dangerous as its health falls. At 60% health or less it leaps and slams down. At
 * 20% or less it becomes hysteric: it takes a quarter of incoming damage instead of half and spits
 * projectiles. tick() drives the boss each server tick: boss bar progress, looping music, random
 * retargeting when no food target is set, one-time phase announcements, cooldown countdowns, and
 * landing detection for both the spawn drop and leaps. Melee hits may steal food from a player's
 * hands and heal the boss. The nested goal classes read and write the boss's leap and spit fields
 * directly, and tick() counts those fields down.
 */
package com.galmetor.entity;

import com.galmetor.GalmeTor;
import com.galmetor.ModSounds;
import com.galmetor.ai.FoodTargetPlayerGoal;
import com.galmetor.ai.FoodUtils;
import com.galmetor.registry.ModEffects;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GalmeTorEntity extends Monster implements GeoEntity {

    /**
     * Id of the movement-speed modifier; applyFoodSpeed checks it so the boost is added at most
     * once, and removeFoodSpeed removes the boost by this id.
     */
    private static final ResourceLocation FOOD_SPEED_ID = ResourceLocation.fromNamespaceAndPath(GalmeTor.MODID, "food_hunger_speed");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Players join and leave this bar as they start or stop tracking the boss. The bar's player
     * set is also the audience for music, phase announcements and death messages, so a player
     * outside tracking range gets none of them.
     */
    private final ServerBossEvent bossBar = new ServerBossEvent(Component.literal("Pankeko Watón"), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

    /**
     * Player whose food the boss is after. tick clears it when that player dies or becomes a
     * spectator, and doHurtTarget clears it once their hands hold no food. While it is set, the
     * random retarget in tick is skipped.
     */
    @Nullable private Player foodTarget;

    /**
     * Shared with PankekoLeapGoal: leapCooldown counts down in tick, while isLeaping and leapTicks
     * track the airborne phase until landing triggers the shockwave.
     */
    public int leapCooldown = 0;
    public boolean isLeaping = false;
    public int leapTicks = 0;
    private int spitCooldown = 0;

    private boolean isSpawnDropping = false;
    /**
     * Each flag makes its announcement fire once. Neither is ever reset, so healing back above a
     * threshold does not repeat the message or restore the bar colour.
     */
    private boolean hasTriggeredFuryMessage = false;
    private boolean hasTriggeredHysteriaMessage = false;
    /**
     * Music countdown; zero means the music plays on the next server tick.
     */
    private int musicTicks = 0;
    /**
     * Starts at 240, so the first random retarget happens about 241 ticks after creation.
     */
    private int retargetTicks = 240;

    public GalmeTorEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void registerGoals() {
        // Leap (MOVE, JUMP) and spit (LOOK) share priority 1 with disjoint flags, so both can run
        // at once. Each shares a flag with the melee goal at priority 2, so melee yields while
        // either is running.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new PankekoLeapGoal(this));
        this.goalSelector.addGoal(1, new PankekoSpitGoal(this));
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.1D, false));
        this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8D));
        this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));

        // Food targeting outranks retaliation and the nearest-player fallback.
        this.targetSelector.addGoal(0, new FoodTargetPlayerGoal(this));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Knockback resistance of 1.0 cancels knockback entirely, and the halving in hurt
        // stretches the 70000 health further.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 70000.0D)
                .add(Attributes.ATTACK_DAMAGE, 15.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.34D)
                .add(Attributes.FOLLOW_RANGE, 40.0D)
                .add(Attributes.KNOCKBACK_RESISTANCE, 1.0D)
                .add(Attributes.ARMOR, 20.0D)
                .add(Attributes.ARMOR_TOUGHNESS, 12.0D);
    }

    @Override
    public boolean hurt(@Nonnull DamageSource source, float amount) {
        // Damage is cut before super.hurt applies armour, so hysteria makes the boss take less
        // damage, not more: 20 incoming becomes 10 normally and 5 at 20% health or lower.
        float factorMitigacion = isHysteric() ? 0.25f : 0.50f;
        float damageMitigado = amount * factorMitigacion;
        return super.hurt(source, damageMitigado);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(@Nonnull ServerLevelAccessor level, @Nonnull DifficultyInstance difficulty, @Nonnull MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
        // Aparece en el aire y cae con una onda expansiva al aterrizar
        this.setPos(this.getX(), this.getY() + 30.0, this.getZ());
        this.isSpawnDropping = true;
        this.playSound(ModSounds.BOSS_SPAWN.get(), 1.5f, 1.0f);
        // Zero makes the music start on the first server tick.
        this.musicTicks = 0;
        return data;
    }

    @Override
    public void startSeenByPlayer(@Nonnull ServerPlayer player) {
        super.startSeenByPlayer(player);
        this.bossBar.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(@Nonnull ServerPlayer player) {
        super.stopSeenByPlayer(player);
        this.bossBar.removePlayer(player);

        // Detenemos la música del jefe para este jugador.
        player.connection.send(new ClientboundStopSoundPacket(
                ModSounds.MUSICA_BOSS.get().getLocation(),
                SoundSource.RECORDS));
    }

    @Override
    public void tick() {
        super.tick();
        // A ratio from 0 to 1, reused by the bar and by both phase checks below; at 42000 of 70000
        // health it is 0.6, exactly the fury threshold.
        double healthPercentage = this.getHealth() / this.getMaxHealth();
        this.bossBar.setProgress((float) healthPercentage);

        // While health is at 20% or less, the server sends these particles every tick.
        if (this.isHysteric() && this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.GUST_EMITTER_SMALL, this.getX(), this.getY() + 1.0, this.getZ(), 1, 0.4, 0.4, 0.4, 0.05);
            serverLevel.sendParticles(ParticleTypes.WITCH, this.getRandomX(1.2), this.getRandomY(), this.getRandomZ(1.2), 3, 0.1, 0.1, 0.1, 0.02);
        }

        if (!this.level().isClientSide) {
            // The loop period is 2401 ticks: the tick that plays sets 2400, the countdown reaches
            // zero 2400 ticks later, and the music plays again on the following tick. A player who
            // starts tracking mid-cycle hears nothing until then.
            if (this.musicTicks <= 0) {
                for (ServerPlayer player : this.bossBar.getPlayers()) {
                    player.playNotifySound(ModSounds.MUSICA_BOSS.get(), SoundSource.RECORDS, 1.0f, 1.0f);
                }
                this.musicTicks = 2400;
            } else {
                this.musicTicks--;
            }

            if (this.getFoodTarget() == null) {
                if (this.retargetTicks <= 0) {
                    this.retargetTicks = 240;
                    List<Player> jugadoresCercanos = this.level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(40.0),
                            p -> p.isAlive() && !p.isSpectator() && !p.isCreative());
                    // At least two eligible players must be inside the 40-block expanded box; with
                    // only one, the current target is left alone. The random pick may be the
                    // current target, in which case nothing changes.
                    if (jugadoresCercanos.size() > 1) {
                        Player nuevoObjetivo = jugadoresCercanos.get(this.random.nextInt(jugadoresCercanos.size()));
                        if (nuevoObjetivo != this.getTarget()) {
                            this.setTarget(nuevoObjetivo);
                        }
                    }
                } else {
                    this.retargetTicks--;
                }
            }
        }

        // The upper bound of 0.20 means that if health drops from above 60% straight to 20% or
        // less in one tick, the fury message is skipped and only the hysteria message fires.
        if (!this.level().isClientSide && healthPercentage <= 0.60f && healthPercentage > 0.20f && !hasTriggeredFuryMessage) {
            hasTriggeredFuryMessage = true;
            this.playSound(SoundEvents.ENDER_DRAGON_GROWL, 1.5f, 0.8f);
            this.bossBar.setColor(BossEvent.BossBarColor.YELLOW);
            for (ServerPlayer player : this.bossBar.getPlayers()) {
                player.sendSystemMessage(Component.literal("§4§l¡El Pankeko Watón ha entrado en furia Golosa!"));
            }
        }

        if (!this.level().isClientSide && healthPercentage <= 0.20f && !hasTriggeredHysteriaMessage) {
            hasTriggeredHysteriaMessage = true;
            this.playSound(SoundEvents.WITHER_SPAWN, 1.5f, 1.2f);
            this.bossBar.setColor(BossEvent.BossBarColor.PURPLE);
            for (ServerPlayer player : this.bossBar.getPlayers()) {
                player.sendSystemMessage(Component.literal("§d§l¡El Pankeko Watón ha entrado en histeria golosa!"));
            }
        }

        // A dead or spectating food target releases the boss and removes its speed bonus.
        if (this.foodTarget != null && (!this.foodTarget.isAlive() || this.foodTarget.isSpectator())) {
            this.setFoodTarget(null);
            this.removeFoodSpeed();
        }

        if (this.leapCooldown > 0) --this.leapCooldown;
        if (this.spitCooldown > 0) --this.spitCooldown;

        if (this.isSpawnDropping) {
            // Resetting fallDistance every tick keeps the 30-block spawn fall from building up
            // fall damage.
            this.fallDistance = 0.0F;
            if (this.onGround()) {
                this.isSpawnDropping = false;
                executeLandShockwave();
            }
        } else if (this.isLeaping) {
            this.leapTicks++;
            // The leapTicks > 5 guard stops ground contact around take-off from ending the leap at
            // once.
            if (this.leapTicks > 5 && this.onGround()) {
                this.isLeaping = false;
                executeLandShockwave();
            }
        }
    }

    @Override
    public void die(@Nonnull DamageSource damageSource) {
        // super.die runs first; the sound, stop-music packets and messages then reach the bar's
        // players before the bar is emptied.
        super.die(damageSource);
        if (!this.level().isClientSide) {
            this.playSound(ModSounds.BOSS_MUERTE.get(), 1.5f, 1.0f);
            for (ServerPlayer player : this.bossBar.getPlayers()) {
                // Silenciamos la música para todos los cercanos al morir
                player.connection.send(new ClientboundStopSoundPacket(
                        ModSounds.MUSICA_BOSS.get().getLocation(),
                        SoundSource.RECORDS));
                player.sendSystemMessage(Component.literal("§6§l¡El Pankeko Watón se ha retirado a su escondite!"));
            }
            this.bossBar.removeAllPlayers();
        }
    }

    @Override
    public boolean doHurtTarget(@Nonnull Entity target) {
        boolean hurtSuccess = super.doHurtTarget(target);
        // Food is stolen only after a hit that actually landed on a player.
        if (hurtSuccess && target instanceof Player player) {
            ItemStack mainHand = player.getMainHandItem();
            ItemStack offHand = player.getOffhandItem();

            boolean mainHasFood = FoodUtils.isFood(mainHand);
            boolean offHasFood = FoodUtils.isFood(offHand);

            // There is a 20% chance per landed hit. One item is taken at a time, and the main hand
            // is eaten from first when both hands hold food.
            if ((mainHasFood || offHasFood) && this.random.nextFloat() < 0.20f) {
                if (mainHasFood) {
                    mainHand.shrink(1);
                } else {
                    offHand.shrink(1);
                }

                this.heal(40.0f);
                this.playSound(SoundEvents.GENERIC_EAT, 1.2f, 1.0f);
                player.displayClientMessage(Component.literal("¡El Pankeko te ha robado la comida!"), true);

                // This check runs after shrinking. With one bread in the main hand and an apple in
                // the off hand, the bread is eaten and the apple keeps the player as food target.
                // With only the bread, the target and speed boost are cleared.
                if (!FoodUtils.isFood(player.getMainHandItem()) && !FoodUtils.isFood(player.getOffhandItem())) {
                    this.setFoodTarget(null);
                    this.removeFoodSpeed();
                }
            }
        }
        return hurtSuccess;
    }

    private void executeLandShockwave() {
        // Damage and knockback are applied only on the server.
        if (this.level().isClientSide) return;
        double radius = 7.0;
        // Expanding the bounding box by 7 makes the area a box, not a sphere. It catches every
        // living entity except the boss, other mobs included, and all targets are collected before
        // any are hit.
        List<LivingEntity> targets = this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(radius), candidate -> candidate != this && candidate.isAlive());
        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.EXPLOSION, this.getX(), this.getY(), this.getZ(), 1, 0, 0, 0, 0);
            serverLevel.sendParticles(ParticleTypes.CLOUD, this.getX(), this.getY(), this.getZ(), 15, 0.5, 0.2, 0.5, 0.1);
        }
        this.playSound(SoundEvents.WIND_CHARGE_BURST.value(), 1.5f, 1.0f);
        for (LivingEntity entity : targets) {
            entity.hurt(this.damageSources().mobAttack(this), 14.0F);
            double dx = entity.getX() - this.getX();
            double dz = entity.getZ() - this.getZ();
            double distance = Math.sqrt(dx * dx + dz * dz);
            // Replacing a zero distance avoids dividing by zero; dx and dz are then both zero, so
            // the entity is launched straight up only.
            if (distance == 0) distance = 0.1;
            // The horizontal push is a unit vector times 0.8, plus a fixed 0.9 upward. At dx 3 and
            // dz 4 the distance is 5, giving a velocity of (0.48, 0.9, 0.64).
            entity.setDeltaMovement((dx / distance) * 0.8, 0.9, (dz / distance) * 0.8);
            // Setting hurtMarked makes the server send the new velocity to the client, which a
            // player needs in order to feel the launch.
            entity.hurtMarked = true;
        }
    }

    @Override
    protected void dropCustomDeathLoot(@Nonnull ServerLevel serverLevel, @Nonnull DamageSource damageSource, boolean hitByPlayer) {
        super.dropCustomDeathLoot(serverLevel, damageSource, hitByPlayer);
        // 23 food kinds, each dropped as its own stack of 2 to 5 (nextInt(4) gives 0 to 3, plus
        // 2). That is 46 to 115 items in all, on top of the normal loot.
        Item[] todasLasComidas = {
                Items.BREAD, Items.APPLE, Items.GOLDEN_APPLE,
                Items.BEEF, Items.COOKED_BEEF,
                Items.CHICKEN, Items.COOKED_CHICKEN,
                Items.PORKCHOP, Items.COOKED_PORKCHOP,
                Items.MUTTON, Items.COOKED_MUTTON,
                Items.RABBIT, Items.COOKED_RABBIT,
                Items.COD, Items.COOKED_COD,
                Items.SALMON, Items.COOKED_SALMON,
                Items.CARROT, Items.POTATO, Items.BAKED_POTATO,
                Items.COOKIE, Items.CAKE, Items.PUMPKIN_PIE
        };
        for (Item comida : todasLasComidas) {
            int cantidad = this.random.nextInt(4) + 2;
            ItemStack dropStack = new ItemStack(comida, cantidad);
            ItemEntity itemEntity = new ItemEntity(this.level(), this.getX(), this.getY(), this.getZ(), dropStack);
            itemEntity.setDefaultPickUpDelay();
            this.level().addFreshEntity(itemEntity);
        }
    }

    public void applyFoodSpeed() {
        AttributeInstance attribute = this.getAttribute(Attributes.MOVEMENT_SPEED);
        // The guard skips a second add under the same id. Being transient, the modifier is not
        // saved with the entity.
        if (attribute != null && attribute.getModifier(FOOD_SPEED_ID) == null) {
            // ADD_MULTIPLIED_BASE adds 35% of the base value: a base of 0.34 gains 0.119, giving
            // 0.459 before any other modifiers.
            attribute.addTransientModifier(new AttributeModifier(FOOD_SPEED_ID, 0.35, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        }
    }

    public void removeFoodSpeed() {
        AttributeInstance attribute = this.getAttribute(Attributes.MOVEMENT_SPEED);
        if (attribute != null) {
            // Called on every path that drops the food target, whether or not the boost was
            // applied.
            attribute.removeModifier(FOOD_SPEED_ID);
        }
    }

    @Nullable
    public Player getFoodTarget() {
        return foodTarget;
    }

    public void setFoodTarget(@Nullable Player player) {
        this.foodTarget = player;
        if (player != null) {
            // While a food target is set, the visible name carries that player's name; clearing
            // the target removes any custom name the boss had.
            this.setCustomName(Component.literal("Quiero comida de " + player.getName().getString()));
            this.setCustomNameVisible(true);
        } else {
            this.setCustomName(null);
            this.setCustomNameVisible(false);
        }
    }

    public boolean isHysteric() {
        // At 14000 of 70000 health the ratio is exactly 0.20, so the boss already counts as
        // hysteric. hurt, the particles in tick and the spit goal all rely on this check.
        return this.getHealth() / this.getMaxHealth() <= 0.20f;
    }

    /**
     * Lunges at the target from the ground once health is at 60% or less. Landing and the
     * shockwave are handled in the boss's tick, not here.
     */
    private static class PankekoLeapGoal extends Goal {
        private final GalmeTorEntity boss;
        public PankekoLeapGoal(GalmeTorEntity boss) {
            this.boss = boss;
            this.setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP));
        }
        @Override
        public boolean canUse() {
            if (boss.getHealth() / boss.getMaxHealth() > 0.60f) return false;
            if (boss.leapCooldown > 0 || !boss.onGround()) return false;
            LivingEntity target = boss.getTarget();
            if (target == null || !target.isAlive()) return false;
            double distanceSq = boss.distanceToSqr(target);
            // 225 is 15 squared, so the target must be within 15 blocks.
            return distanceSq <= 225.0;
        }
        @Override
        public boolean canContinueToUse() { return !boss.onGround() && boss.isLeaping; }
        @Override
        public void start() {
            LivingEntity target = boss.getTarget();
            if (target != null) {
                Vec3 directionVec = target.position().subtract(boss.position());
                // Flattening the vector before normalising aims the lunge purely horizontally; the
                // vertical lift comes only from the fixed 0.7.
                Vec3 horizontalDir = new Vec3(directionVec.x, 0.0, directionVec.z).normalize();
                boss.setDeltaMovement(horizontalDir.x * 0.85, 0.7, horizontalDir.z * 0.85);
                boss.isLeaping = true;
                boss.leapTicks = 0;
                // 140 ticks, seven seconds at 20 ticks per second, must pass before another leap.
                boss.leapCooldown = 140;
            }
        }
    }

    /**
     * Fires one projectile per activation while the boss is hysteric. Because start sets
     * spitCooldown to 35, the inherited canContinueToUse re-check fails and the goal ends after
     * each shot.
     */
    private static class PankekoSpitGoal extends Goal {
        private final GalmeTorEntity boss;
        public PankekoSpitGoal(GalmeTorEntity boss) {
            this.boss = boss;
            this.setFlags(EnumSet.of(Flag.LOOK));
        }
        @Override
        public boolean canUse() {
            if (!boss.isHysteric()) return false;
            LivingEntity target = boss.getTarget();
            return target != null && target.isAlive()
                    && boss.spitCooldown <= 0
                    && boss.distanceToSqr(target) <= 400.0D;
        }
        @Override
        public void start() {
            LivingEntity target = boss.getTarget();
            if (target != null) {
                boss.getLookControl().setLookAt(target, 30.0f, 30.0f);
                // The base snowball hit handling runs first, then extra damage and the effect
                // apply to any living entity other than a boss of this class.
                Snowball slimeBall = new Snowball(boss.level(), boss) {
                    @Override
                    protected void onHitEntity(@Nonnull EntityHitResult result) {
                        super.onHitEntity(result);
                        if (result.getEntity() instanceof LivingEntity hitEntity) {
                            if (!(hitEntity instanceof GalmeTorEntity)) {
                                hitEntity.hurt(damageSources().mobAttack(boss), 6.0F);
                                // 80 ticks is four seconds, at amplifier 0.
                                hitEntity.addEffect(new MobEffectInstance(ModEffects.MIEL_BABOSA, 80, 0));
                                hitEntity.level().playSound(null, hitEntity.getX(), hitEntity.getY(), hitEntity.getZ(), SoundEvents.SLIME_BLOCK_PLACE, SoundSource.HOSTILE, 1.5f, 0.7f);
                            }
                        }
                    }
                };
                // Spawned half a block below the boss's eye height.
                slimeBall.setPos(boss.getX(), boss.getEyeY() - 0.5D, boss.getZ());
                double dx = target.getX() - boss.getX();
                // Aimed at one third of the target's height.
                double dy = target.getY(0.3333333333333333D) - slimeBall.getY();
                double dz = target.getZ() - boss.getZ();
                double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
                // Adding 10% of the horizontal distance to the vertical aim counters the drop: a
                // target 20 blocks away is aimed 2 blocks higher. Speed is 1.25 and inaccuracy
                // 1.0.
                slimeBall.shoot(dx, dy + (horizontalDistance * 0.1D), dz, 1.25f, 1.0f);
                boss.level().playSound(null, boss.getX(), boss.getY(), boss.getZ(), SoundEvents.LLAMA_SPIT, SoundSource.HOSTILE, 1.5f, 0.6f);
                if (boss.level() instanceof ServerLevel serverLevel) {
                    serverLevel.sendParticles(ParticleTypes.FALLING_HONEY, boss.getX(), boss.getEyeY(), boss.getZ(), 10, 0.2, 0.2, 0.2, 0.1);
                }
                // Added to the world only after its position and velocity are set.
                boss.level().addFreshEntity(slimeBall);
                // 35 ticks between spits, counted down in the boss's tick.
                boss.spitCooldown = 35;
            }
        }
    }
}
