/*
 * Builds a PhysicsConfig from a view's Physics_Layout XML attributes. parse starts from the
 * defaults, and the shape, body and fixture steps overwrite only the attributes that are present.
 * The body and fixture steps change the config's definitions in place through their getters.
 */
package app.physics

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import dynamics.BodyType

object PhysicsConfigReader {
    fun parse(context: Context, attrs: AttributeSet?): PhysicsConfig {
        return PhysicsConfig().also {
            val a = context.obtainStyledAttributes(attrs, R.styleable.Physics_Layout)
            applyShapeAttributes(a, it)
            applyBodyAttributes(a, it)
            applyFixtureAttributes(a, it)
            // Recycled only after every apply step, since each step reads from the same
            // TypedArray.
            a.recycle()
        }
    }

    private fun applyShapeAttributes(a: TypedArray, config: PhysicsConfig) {
        if (a.hasValue(R.styleable.Physics_Layout_layout_shape)) {
            // An attribute value of 1 gives CIRCLE, and any other value gives RECTANGLE.
            val shape = if (a.getInt(R.styleable.Physics_Layout_layout_shape, 0) == 1) ShapeType.CIRCLE else ShapeType.RECTANGLE
            config.setShape(shape)
        }
        if (a.hasValue(R.styleable.Physics_Layout_layout_circleRadius)) {
            // The dimension is converted to whole pixels. For example, 24dp on a screen with
            // density 2 becomes 48, which is stored as 48f.
            config.setRadius(a.getDimensionPixelSize(R.styleable.Physics_Layout_layout_circleRadius, -1).toFloat())
        }
    }

    private fun applyBodyAttributes(a: TypedArray, config: PhysicsConfig) {
        if (a.hasValue(R.styleable.Physics_Layout_layout_bodyType)) {
            val bodyType = a.getInt(R.styleable.Physics_Layout_layout_bodyType, BodyType.DYNAMIC.ordinal)
            // The integer indexes BodyType.values(), so the XML values must follow BodyType's
            // declaration order. A value outside that range throws.
            config.getBodyDef().type = BodyType.values()[bodyType]
        }
        if (a.hasValue(R.styleable.Physics_Layout_layout_fixedRotation)) {
            val isFixedRotation = a.getBoolean(R.styleable.Physics_Layout_layout_fixedRotation, false)
            config.getBodyDef().fixedRotation = isFixedRotation
        }
    }

    private fun applyFixtureAttributes(a: TypedArray, config: PhysicsConfig) {
        if (a.hasValue(R.styleable.Physics_Layout_layout_friction)) {
            val friction = a.getFloat(R.styleable.Physics_Layout_layout_friction, -1f)
            config.getFixtureDef().friction = friction
        }
        if (a.hasValue(R.styleable.Physics_Layout_layout_restitution)) {
            val resistitution = a.getFloat(R.styleable.Physics_Layout_layout_restitution, -1f)
            config.getFixtureDef().restitution = resistitution
        }
        if (a.hasValue(R.styleable.Physics_Layout_layout_density)) {
            val density = a.getFloat(R.styleable.Physics_Layout_layout_density, -1f)
            config.getFixtureDef().density = density
        }
    }
}
