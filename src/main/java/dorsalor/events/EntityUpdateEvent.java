/*
 * Carries the entity whose update has just begun; MixinEntity posts one on the Forge event bus for
 * every update.
 */
package dorsalor.events;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.Entity;

public class EntityUpdateEvent extends Event {

    public Entity entity;

    public EntityUpdateEvent(Entity entity) {
        this.entity = entity;
    }
}
