/*
 * Holds the shape, radius, body definition and fixture definition for one physics-enabled view.
 * The shape and radius can be changed after construction.
 */
package app.physics

import dynamics.BodyDef
import dynamics.BodyType
import dynamics.FixtureDef

data class PhysicsConfig(
    private var shape: ShapeType = ShapeType.RECTANGLE,
    private val fixtureDef: FixtureDef = DEFAULTS.createFixtureDef(),
    private val bodyDef: BodyDef = DEFAULTS.createBodyDef(),
) {
    /**
     * Stays -1f until setRadius is called.
     */
    private var radius: Float = -1f

    fun getShape(): ShapeType = shape
    fun getBodyDef(): BodyDef = bodyDef
    fun getFixtureDef(): FixtureDef = fixtureDef
    fun getRadius(): Float = radius

    fun setShape(shape: ShapeType) {
        this.shape = shape
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    /**
     * Each call builds a new definition, so every PhysicsConfig gets its own instances that can be
     * changed in place.
     */
    companion object DEFAULTS {
        fun createBodyDef(): BodyDef = BodyDef().apply {
            type = BodyType.DYNAMIC
        }

        fun createFixtureDef(): FixtureDef = FixtureDef().apply {
            friction = 0.3f
            restitution = 0.2f
            density = 0.2f
        }
    }
}
