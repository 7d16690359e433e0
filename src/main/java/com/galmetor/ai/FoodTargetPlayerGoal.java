package com.galmetor.ai;

import com.galmetor.entity.GalmeTorEntity;

import java.util.List;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/**
 * Goal de IA para el Pankeko.
 *
 * El Pankeko persigue al jugador más cercano que tenga comida
 * en la mano, ignorando al resto. Mientras lo persigue recibe
 * un aumento de velocidad.
 */
public class FoodTargetPlayerGoal extends Goal {

    private final GalmeTorEntity boss;
    private Player targetPlayer;

    public FoodTargetPlayerGoal(GalmeTorEntity boss) {
        this.boss = boss;
    }

    /**
     * Picks the nearest player holding food in either hand. Creative and spectator players are
     * skipped. Returns false when nobody qualifies.
     */
    @Override
    public boolean canUse() {
        // Buscar jugadores dentro del rango de targeting
        List<Player> players = boss.level().getEntitiesOfClass(
                Player.class,
                boss.getBoundingBox().inflate(40.0)
        );

        Player closestFoodPlayer = null;
        double closestDistance = Double.MAX_VALUE;

        for (Player player : players) {
            if (player.isCreative() || player.isSpectator()) continue;

            // Solo interesa si tiene comida en alguna mano
            boolean hasFood = FoodUtils.isFood(player.getMainHandItem())
                    || FoodUtils.isFood(player.getOffhandItem());

            if (!hasFood) continue;

            // Squared distance is enough for ordering and avoids a square root. At 3 and 4 blocks
            // the compared values are 9 and 16. On a tie, the first player in the list is kept.
            double distance = boss.distanceToSqr(player);
            if (distance < closestDistance) {
                closestDistance = distance;
                closestFoodPlayer = player;
            }
        }

        this.targetPlayer = closestFoodPlayer;
        return this.targetPlayer != null;
    }

    @Override
    public void start() {
        // Fijar el jugador como objetivo en el boss
        boss.setTarget(targetPlayer);

        // Guardar referencia al jugador objetivo en el boss
        boss.setFoodTarget(targetPlayer);

        // Activar el efecto de velocidad mientras persigue
        boss.applyFoodSpeed();
    }

    @Override
    public boolean canContinueToUse() {
        if (targetPlayer == null || !targetPlayer.isAlive() || targetPlayer.isCreative() || targetPlayer.isSpectator()) return false;

        // Seguir mientras el jugador todavía tenga algo de comer en mano
        return FoodUtils.isFood(targetPlayer.getMainHandItem())
                || FoodUtils.isFood(targetPlayer.getOffhandItem());
    }

    @Override
    public void tick() {
        if (targetPlayer == null) return;

        // Caminar directamente hacia el jugador
        boss.getNavigation().moveTo(targetPlayer, 1.2D);

        // Mirar al jugador
        boss.getLookControl().setLookAt(targetPlayer, 30F, 30F);
    }

    @Override
    public void stop() {
        // Quitar el efecto de velocidad cuando deja de perseguir
        boss.removeFoodSpeed();
        boss.setFoodTarget(null);
        targetPlayer = null;
    }
}
