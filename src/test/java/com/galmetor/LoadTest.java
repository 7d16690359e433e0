package com.galmetor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galmetor.entity.GalmeTorEntity;
import com.galmetor.registry.ModEffects;
import com.galmetor.registry.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadTest {

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.DEDICATED_SERVER);
    }

    @Test
    void loadingBindsEveryHolder() {
        assertEquals("pankeko_boss", ModEntities.PANKEKO_BOSS.get().toString());
        ModEffects.MIEL_BABOSA.get();
        assertEquals("galmetor:musica_boss", ModSounds.MUSICA_BOSS.get().getLocation().toString());
        assertEquals("galmetor:boss_spawn", ModSounds.BOSS_SPAWN.get().getLocation().toString());
        assertEquals("galmetor:boss_muerte", ModSounds.BOSS_MUERTE.get().getLocation().toString());
    }

    @Test
    void bossHasItsAttributes() {
        GalmeTorEntity boss = ModEntities.PANKEKO_BOSS.get().create(new ServerLevel());
        assertEquals(70000, boss.getHealth());
        GalmeTorEntity.createAttributes().build().values()
                .forEach((attribute, value) -> assertEquals(value, boss.getAttributeValue(attribute)));
    }
}
