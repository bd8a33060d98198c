/*
 * Lets a row of this list slide left to uncover a trailing menu view, with only the row most
 * recently touched able to slide. On a down event, onInterceptTouchEvent finds the touched row,
 * snaps the row slid before it back to closed and measures the menu width. On a move it claims the
 * gesture once horizontal motion dominates. onTouchEvent then scrolls that row with the finger,
 * kept within the menu width, and on release animates it fully open or closed through the shared
 * Scroller, which computeScroll drains frame by frame. One VelocityTracker receives every event
 * and is recycled when the gesture ends.
 */
package com.telnevio.sinworing.app.sinwocomp

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SliderRecycler @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    val TAG = "SlideRecyclerView"

    val INVALID_POSITION = -1

    val INVALID_CHILD_WIDTH = -1

    var mFlingView: ViewGroup? = null

    /**
     * Shared by the release animation, computeScroll and the down handler, which stops any
     * animation still running.
     */
    var mScroller: Scroller? = Scroller(context)

    /**
     * Previous x, used for per-move deltas; mFirstX and mFirstY hold the down point for the
     * intercept test.
     */
    var mLastX = 0f
    var mFirstX = 0f
    var mFirstY = 0f

    var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var mIsSlide = false
    var mPosition = 0

    /**
     * Width of the menu child, or INVALID_CHILD_WIDTH when the touched row does not have exactly
     * two children, which turns sliding off for that row.
     */
    var mMenuViewWidth = 0

    /**
     * Fling threshold in pixels per second, because velocities are computed with a 1000 ms unit.
     */
    val SNAP_VELOCITY = 600
    var mVelocityTracker: VelocityTracker? = null


    /**
     * Reused by every hit test so pointToPosition allocates a Rect only once.
     */
    var mTouchFrame: Rect? = null

    /**
     * Checks visible children from last to first, so the one drawn on top wins, and adds the first
     * visible adapter position to the child index, e.g. first visible 10 and hit child 2 gives 12;
     * needs a LinearLayoutManager.
     */
    fun pointToPosition(x: Int, y: Int): Int {
        if (layoutManager == null) {
            return INVALID_POSITION
        }
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        var frame = mTouchFrame
        if (frame == null) {
            mTouchFrame = Rect()
            frame = mTouchFrame
        }
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child.visibility == View.VISIBLE) {
                child.getHitRect(frame)
                if (frame!!.contains(x, y)) {
                    return firstVisiblePosition + i
                }
            }
        }
        return INVALID_POSITION
    }

    /**
     * Closes the last touched row at once, with no animation.
     */
    fun resetFlingScroll() {
        mFlingView?.let { view ->
            if (view.scrollX != 0) {
                view.scrollTo(0, 0)
            }
        }
    }

    /**
     * While the Scroller is still running, moves the sliding row to its current offset and
     * invalidates, which leads to another computeScroll on the next frame.
     */
    override fun computeScroll() {
        //判断Scroller是否执行完毕：
        mScroller!!.let { scroller ->
            if (scroller.computeScrollOffset()) {
                //通知View重绘-invalidate()->onDraw()->computeScroll()
                mFlingView!!.scrollTo(mScroller!!.currX, mScroller!!.currY)
                invalidate()//刷新itemView
            }
        }
    }

    /**
     * Nulling the field makes addVelocityTrackerEvent obtain a fresh tracker for the next gesture.
     */
    fun recycleVelocityTracker() {
        mVelocityTracker?.let { tracker ->
            tracker.clear()
            tracker.recycle()
            mVelocityTracker = null
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val x: Int = e.x.toInt()
        val y: Int = e.y.toInt()

        // Fed before the switch, so the down event counts toward the move velocity.
        addVelocityTrackerEvent(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                mScroller!!.let { scroller ->
                    if (!scroller.isFinished) {
                        scroller.abortAnimation()
                    }
                }
                mLastX = x.toFloat()
                mFirstX = x.toFloat()
                mFirstY = y.toFloat()
                mPosition = pointToPosition(x, y)
                if (mPosition != INVALID_POSITION) {
                    val curFlingView = mFlingView
                    val layoutManager = layoutManager as LinearLayoutManager
                    // Turns the adapter position back into a child index.
                    val selectedView =
                        getChildAt(mPosition - layoutManager.findFirstVisibleItemPosition()) as ViewGroup?
                    mFlingView = selectedView
                    // A different row left open is snapped closed, so at most one row stays slid.
                    curFlingView?.let { view ->
                        if (view !== selectedView) {
                            if (view.scrollX != 0) {
                                view.scrollTo(0, 0)
                            }
                        }
                    }
                    mFlingView!!.let { view ->
                        val childCount = view.childCount
                        // The second child is taken as the menu and its width caps the slide.
                        mMenuViewWidth =
                            if (childCount == 2) view.getChildAt(childCount - 1).width else INVALID_CHILD_WIDTH
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                mVelocityTracker!!.let { tracker ->
                    tracker.computeCurrentVelocity(1000)
                    val xSpeed = tracker.xVelocity
                    val ySpeed = tracker.yVelocity

                    //判断位移量
                    val xLength: Float = abs(x - mFirstX)
                    val yLength: Float = abs(y - mFirstY)
                    // Intercepts on a horizontal speed above 600 px/s that beats the vertical
                    // speed, or once horizontal travel reaches touch slop and exceeds vertical
                    // travel, e.g. 20 px across, 5 px down, slop 8.
                    if (abs(xSpeed) > SNAP_VELOCITY && abs(xSpeed) > abs(ySpeed)) {
                        //判断滑动速度
                        mIsSlide = true
                        return true
                    } else if (xLength >= mTouchSlop && xLength > yLength) {
                        //判断滑动距离
                        mIsSlide = true
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                recycleVelocityTracker()
            }
        }
        // Otherwise the default handling runs, so vertical scrolling works as usual.
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Handled here only after a slide was claimed on a valid row; every such event is
        // consumed.
        if (mIsSlide && mPosition != INVALID_POSITION) {
            val x: Float = e.x
            addVelocityTrackerEvent(e)
            when (e.action) {
                MotionEvent.ACTION_MOVE -> {
                    //处理Item向左侧滑动
                    if (mMenuViewWidth != INVALID_CHILD_WIDTH) {
                        // dx is positive when the finger moves left. A step that would leave
                        // scrollX outside (0, menu width] is dropped while mLastX still advances,
                        // e.g. width 200, scrollX 190, dx 15 gives 205 and is ignored.
                        val dx = mLastX - x
                        val view = mFlingView!!
                        if (view.scrollX + dx <= mMenuViewWidth) {
                            if (view.scrollX + dx > 0) {
                                view.scrollBy(dx.toInt(), 0)
                            }
                        }
                        mLastX = x
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    //处理松手后Item的滑动
                    if (mMenuViewWidth != INVALID_CHILD_WIDTH) {
                        mFlingView!!.let { view ->
                            val scrollX = view.scrollX
                            mVelocityTracker!!.let { tracker ->
                                //计算并获取当前速率
                                tracker.computeCurrentVelocity(1000)
                                val xSpeed = tracker.xVelocity
                                // A fast leftward fling opens and a fast rightward one closes;
                                // otherwise the row opens when at least half shown. Duration
                                // equals the distance in ms, e.g. width 200, scrollX 120 opens by
                                // 80 px over 80 ms.
                                if (xSpeed < -SNAP_VELOCITY) {
                                    mScroller!!.let {
                                        it.startScroll(
                                            scrollX, 0, mMenuViewWidth - scrollX, 0,
                                            abs(mMenuViewWidth - scrollX)
                                        )
                                    }
                                } else if (xSpeed >= SNAP_VELOCITY) {
                                    mScroller!!.let { it.startScroll(scrollX, 0, -scrollX, 0, abs(scrollX)) }
                                } else {
                                    if (scrollX >= mMenuViewWidth / 2) {
                                        mScroller!!.let {
                                            it.startScroll(
                                                scrollX, 0, mMenuViewWidth - scrollX, 0,
                                                abs(mMenuViewWidth - scrollX)
                                            )
                                        }
                                    } else {
                                        mScroller!!.let { it.startScroll(scrollX, 0, -scrollX, 0, abs(scrollX)) }
                                    }
                                }
                            }
                            //通知View重绘-invalidate()->onDraw()->computeScroll()
                            invalidate()
                        }
                    }
                    // Clears the gesture state, so the next event needs a fresh down and a new
                    // slide decision.
                    mMenuViewWidth = INVALID_CHILD_WIDTH
                    mIsSlide = false
                    mPosition = INVALID_POSITION
                    recycleVelocityTracker()
                }
            }
            return true
        }
        // Any event outside a slide snaps the current row closed and goes to the default handling.
        mIsSlide = false
        resetFlingScroll()
        recycleVelocityTracker()
        return super.onTouchEvent(e)
    }

    /**
     * Creates the tracker on first use after each recycle.
     */
    fun addVelocityTrackerEvent(event: MotionEvent) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker!!.let { tracker ->
            tracker.addMovement(event)
        }
    }

}
