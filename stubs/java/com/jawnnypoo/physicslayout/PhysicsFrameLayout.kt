// Stand-in for PhysicsLayout (com.jawnnypoo:physicslayout, JitPack only, not served): a FrameLayout whose
// children that carry a PhysicsConfig become JBox2D bodies (org.jbox2d, served) falling under gravity
// inside the layout's floor and side walls; each animation frame steps the world and moves the views.
package com.jawnnypoo.physicslayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import org.jbox2d.collision.shapes.CircleShape
import org.jbox2d.collision.shapes.EdgeShape
import org.jbox2d.collision.shapes.PolygonShape
import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.Body
import org.jbox2d.dynamics.BodyDef
import org.jbox2d.dynamics.FixtureDef
import org.jbox2d.dynamics.World
import java.util.WeakHashMap

enum class Shape { RECTANGLE, CIRCLE }

/** How a child view's body is made: its outline, its fixture and its body definition. */
data class PhysicsConfig(
    var shape: Shape = Shape.RECTANGLE,
    var fixtureDef: FixtureDef = FixtureDef(),
    var bodyDef: BodyDef = BodyDef()
)

class Physics {
    companion object {
        private val configs = WeakHashMap<View, PhysicsConfig>()

        /** The config the view's body is made from when a physics layout lays it out. */
        fun setPhysicsConfig(view: View, config: PhysicsConfig?) {
            if (config == null) configs.remove(view) else configs[view] = config
        }

        internal fun configOf(view: View): PhysicsConfig? = configs[view]
    }
}

open class PhysicsFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val pixelsPerMeter = 50f
    private val world = World(Vec2(0f, 9.8f))
    private val bodies = HashMap<View, Body>()
    private var walls = emptyList<Body>()
    private var running = false
    private var lastFrameNanos = 0L

    private val frame = object : Runnable {
        override fun run() {
            val now = System.nanoTime()
            world.step(((now - lastFrameNanos) / 1e9f).coerceIn(0f, 1 / 20f), 8, 3)
            lastFrameNanos = now
            bodies.forEach { (view, body) ->
                view.translationX = body.position.x * pixelsPerMeter - (view.left + view.width / 2f)
                view.translationY = body.position.y * pixelsPerMeter - (view.top + view.height / 2f)
                view.rotation = Math.toDegrees(body.angle.toDouble()).toFloat()
            }
            running = bodies.isNotEmpty()
            if (running) postOnAnimation(this)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        walls.forEach(world::destroyBody)
        walls = listOf(wall(0f, h.toFloat(), w.toFloat(), h.toFloat()), wall(0f, 0f, 0f, h.toFloat()),
            wall(w.toFloat(), 0f, w.toFloat(), h.toFloat()))
    }

    private fun wall(x1: Float, y1: Float, x2: Float, y2: Float): Body = world.createBody(BodyDef()).apply {
        createFixture(EdgeShape().apply {
            set(Vec2(x1 / pixelsPerMeter, y1 / pixelsPerMeter), Vec2(x2 / pixelsPerMeter, y2 / pixelsPerMeter))
        }, 0f)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Children without a config get no body here; the library makes every child a body by
            // default.
            val config = Physics.configOf(child) ?: continue
            if (child in bodies || child.width == 0) continue
            config.bodyDef.position.set((child.left + child.width / 2f) / pixelsPerMeter,
                (child.top + child.height / 2f) / pixelsPerMeter)
            val body = world.createBody(config.bodyDef)
            config.fixtureDef.shape = if (config.shape == Shape.CIRCLE) {
                CircleShape().apply { m_radius = maxOf(child.width, child.height) / 2f / pixelsPerMeter }
            } else {
                PolygonShape().apply { setAsBox(child.width / 2f / pixelsPerMeter, child.height / 2f / pixelsPerMeter) }
            }
            body.createFixture(config.fixtureDef)
            bodies[child] = body
        }
        if (!running && bodies.isNotEmpty()) {
            running = true
            lastFrameNanos = System.nanoTime()
            postOnAnimation(frame)
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        bodies.remove(child)?.let(world::destroyBody)
    }
}
