package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/** Stand-in of NeoForge's living render events; the type parameters are the entity, its state and its model. */
public abstract class RenderLivingEvent<T, S, M> extends Event {

    private final LivingEntityRenderState renderState;

    protected RenderLivingEvent(LivingEntityRenderState renderState) {
        this.renderState = renderState;
    }

    public LivingEntityRenderState getRenderState() {
        return renderState;
    }

    public static class Pre<T, S, M> extends RenderLivingEvent<T, S, M> implements ICancellableEvent {
        public Pre(LivingEntityRenderState renderState) {
            super(renderState);
        }
    }
}
