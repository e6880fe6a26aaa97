package com.velbefen.mixin;

import com.velbefen.VelbeFenConfig;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayDeque;
import java.util.Random;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.font.glyphs.BakedGlyph;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applies a stable per-character skew (translate + rotate + scale about the
 * glyph's own centre) while each glyph is drawn, and restores the matrix
 * afterwards. The injections use {@code require = 0}, so if the target
 * method doesn't resolve they are skipped instead of crashing.
 */
@Mixin(Font.class)
public class FontMixin {

    /**
     * Saved copies of the glyph matrix. The deque is static and shared by every Font instance, so
     * each push at head must be matched by exactly one pop at return, or later restores apply the
     * wrong matrix.
     */
    private static final ArrayDeque<Matrix4f> GW_STACK = new ArrayDeque<>();

    private static void gwPush(Matrix4f m, float x, float y) {
        try {
            // The copy is pushed before any early return, so the matching return always has an
            // entry to pop, even for undistorted glyphs.
            GW_STACK.push(new Matrix4f(m));
            if (!VelbeFenConfig.distortText) return;
            // seeded by glyph position so the distortion stays stable between frames
            Random rnd = new Random(Float.floatToIntBits(x) * 31L + Float.floatToIntBits(y));
            // About 45% of glyphs pass this check and get distorted.
            if (rnd.nextFloat() > 0.45f) return;        // only sometimes
            // The pivot sits 4 units right and down from the glyph position. Translating by the
            // pivot plus the offset and later by minus the pivot leaves (dx, dy) as the net shift
            // when rot=0 and sc=1.
            float cx = x + 4f, cy = y + 4f;
            // Ranges: dx ±1.5, dy ±3.5, rot ±0.35 rad, scale 0.8 to 1.35.
            float dx = (rnd.nextFloat() - 0.5f) * 3f, dy = (rnd.nextFloat() - 0.5f) * 7f;
            float rot = (rnd.nextFloat() - 0.5f) * 0.7f, sc = 0.8f + rnd.nextFloat() * 0.55f;
            // About 8% of distorted glyphs get dx ±8, dy ±10 and rot ±0.8 rad. The scale from
            // above is kept.
            if (rnd.nextFloat() < 0.08f) {               // rarer, stronger distortion
                dx = (rnd.nextFloat() - 0.5f) * 16f; dy = (rnd.nextFloat() - 0.5f) * 20f;
                rot = (rnd.nextFloat() - 0.5f) * 1.6f;
            }
            m.translate(cx + dx, cy + dy, 0f);
            m.rotateZ(rot);
            m.scale(sc, sc, 1f);
            m.translate(-cx, -cy, 0f);
        } catch (Throwable ignored) { }
    }

    private static void gwPop(Matrix4f m) {
        // On an empty deque the matrix is left unchanged and no exception is raised.
        try { Matrix4f saved = GW_STACK.poll(); if (saved != null) m.set(saved); } catch (Throwable ignored) { }
    }

    // Save and distort the glyph matrix before drawing; restore it on return.
    @Inject(method = "m_253238_", at = @At("HEAD"), require = 0)
    private void gwCharHead(BakedGlyph g, boolean boldPass, boolean italic, float off, float x, float y, Matrix4f m, VertexConsumer vc, float r, float gC, float b, float a, int light, CallbackInfo ci) { gwPush(m, x, y); }

    @Inject(method = "m_253238_", at = @At("RETURN"), require = 0)
    private void gwCharRet(BakedGlyph g, boolean boldPass, boolean italic, float off, float x, float y, Matrix4f m, VertexConsumer vc, float r, float gC, float b, float a, int light, CallbackInfo ci) { gwPop(m); }
}
