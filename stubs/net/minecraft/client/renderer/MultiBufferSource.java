// Stand-in of Minecraft.
package net.minecraft.client.renderer;

public interface MultiBufferSource {}
