/*
 * Shows a list of items as pages that wrap around: while looping is on, the adapter reports 300
 * times the real item count, and every virtual position maps back to a real index by modulo. The
 * base pager's page events go through a proxy listener that converts positions to real indices and
 * passes them to one stored user listener. Touch handling treats a press and release with little
 * horizontal movement as a tap on the current real page. A self-reposting runnable advances one
 * page per interval; it pauses on touch down and resumes on release. SetPageData creates the
 * adapter on first use, and ClearAll disables input, discards the timer and empties the data.
 */
package cn.garmevio.tianutils;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class LoopViewPager<DATA_TYPE extends LoopViewPager.ItemCreator> extends ViewPager
{
    /**
     * Horizontal distance in event pixels that separates a tap from a drag: moving more than this
     * cancels the tap, and release must be strictly within it.
     */
    protected static final int CLICK_SENS = 5;

    /**
     * Each data item builds its own page. CreateView receives a recycled view from the adapter
     * cache, or null when the cache is empty. DestroyView runs after the view leaves the container
     * and before it is cached. GetViewPosition lets GetPrimaryView match a child to the current
     * real index.
     */
    public interface ItemCreator
    {
        View CreateView(Context context, View oldConvertView, int realIndex);

        void DestroyView(View convertView, int realIndex);

        int GetViewPosition(View convertView);
    }

    /**
     * When false, touch and intercept handlers return false so the pager ignores gestures, and
     * StartTurning will not start the timer.
     */
    protected boolean m_uiEnabled;

    public LoopViewPager(Context context)
    {
        super(context);
        Init();
    }

    public LoopViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        Init();
    }

    /**
     * Holds at most one user listener: the set and add overrides both replace it.
     */
    protected ViewPager.OnPageChangeListener m_pageChangeListener;

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener)
    {
        m_pageChangeListener = listener;
    }

    @Override
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener)
    {
        m_pageChangeListener = listener;
    }

    @Override
    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener listener)
    {
        // Clears the stored listener whatever argument is passed.
        m_pageChangeListener = null;
    }

    protected OnPageClickListener m_pageClickListener;

    public void setOnPageClickListener(OnPageClickListener pageClickListener)
    {
        this.m_pageClickListener = pageClickListener;
    }

    public interface OnPageClickListener
    {
        public void onPageClick(int position);
    }

    /**
     * With looping on, the adapter multiplies its count. m_canTurn decides whether touch release
     * restarts the timer. m_autoTurningTime is the postDelayed delay in milliseconds.
     */
    protected boolean m_canLoop;
    protected boolean m_canTurn;
    protected TurningTask m_turningTask;
    protected int m_autoTurningTime;

    /**
     * Registered on the base class in Init through super.addOnPageChangeListener, because this
     * class's own add override only stores the user listener.
     */
    protected ViewPager.OnPageChangeListener m_proxyPageChangeListener = new ViewPager.OnPageChangeListener()
    {
        // Starts at -1, so the first selection is always forwarded.
        private int m_previousPosition = -1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {
            if(m_pageChangeListener != null)
            {
                int realPosition = position;
                if(m_adapter != null) realPosition = m_adapter.toRealPosition(position);
                m_pageChangeListener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position)
        {
            int realPosition = position;
            if(m_adapter != null) realPosition = m_adapter.toRealPosition(position);

            // Suppresses repeats when the pager jumps between virtual positions with the same real
            // index. For example, with 4 items, finishUpdate moves from 1199 to 3; both map to
            // real 3, so only one event fires.
            if(m_previousPosition != realPosition)
            {
                m_previousPosition = realPosition;
                if(m_pageChangeListener != null)
                {
                    m_pageChangeListener.onPageSelected(realPosition);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state)
        {
            if(m_pageChangeListener != null)
            {
                m_pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };


    /**
     * Holds the pager and on each run scrolls one page right with arrowScroll. It then reposts
     * itself while m_turning is set, so one StartTurning call keeps it cycling until StopTurning.
     */
    protected static class TurningTask implements Runnable
    {
        public LoopViewPager m_viewpager;
        protected boolean m_turning;

        public TurningTask(LoopViewPager viewPager)
        {
            m_viewpager = viewPager;
        }

        @Override
        public void run()
        {
            if(m_viewpager != null)
            {
                m_viewpager.arrowScroll(FOCUS_RIGHT);
                if(m_turning)
                    Turning();
            }
        }

        public void StartTurning()
        {
            m_turning = true;
            Turning();
        }

        protected void Turning()
        {
            if(m_viewpager != null)
            {
                // Reads the delay on each repost, so a new SetTurningTime value applies from the
                // next page.
                m_viewpager.postDelayed(this, m_viewpager.m_autoTurningTime);
            }
        }

        public void StopTurning()
        {
            m_turning = false;
            if(m_viewpager != null)
            {
                m_viewpager.removeCallbacks(this);
            }
        }

        /**
         * Nulling the pager makes any run already dispatched a no-op.
         */
        public void ClearAll()
        {
            StopTurning();
            m_viewpager = null;
        }
    }

    protected void Init()
    {
        m_uiEnabled = true;
        m_canLoop = true;
        // Swaps the base class's private mScroller for a ViewPagerScroller via reflection. On
        // failure the trace is printed and the default scroller stays.
        InitViewPagerScroll(this);
        super.addOnPageChangeListener(m_proxyPageChangeListener);
        m_turningTask = new TurningTask(LoopViewPager.this);
    }

    protected void InitViewPagerScroll(ViewPager viewPager)
    {
        try
        {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(viewPager.getContext());
            mScroller.set(viewPager, scroller);
        }
        catch(Throwable e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Tap tracking state: the x of the last single-finger down, and whether the gesture still
     * counts as a tap.
     */
    protected float m_oldX;
    protected boolean m_click;

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        boolean out = false;

        if(m_uiEnabled)
        {
            if(m_pageClickListener != null && m_adapter != null)
            {
                // Tap detection only runs when both a click listener and an adapter exist, and any
                // multi-finger event cancels it. For example, down at x=100 and up at x=103 gives
                // a distance of 3, under 5, so it is a click. A move to x=106 gives 6, which
                // cancels it.
                switch(ev.getPointerCount())
                {
                    case 1:
                        switch(ev.getAction())
                        {
                            case MotionEvent.ACTION_DOWN:
                                m_click = true;
                                m_oldX = ev.getX();
                                break;
                            case MotionEvent.ACTION_UP:
                                if(m_click && Math.abs(m_oldX - ev.getX()) < CLICK_SENS)
                                {
                                    m_pageClickListener.onPageClick(m_adapter.getCurrentItemRealIndex());
                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                if(m_click && Math.abs(m_oldX - ev.getX()) > CLICK_SENS)
                                {
                                    m_click = false;
                                }
                                break;
                        }
                        break;
                    default:
                        m_click = false;
                        break;
                }
            }

            // Every event still reaches the base class, so swiping works whether or not a tap was
            // reported.
            out = super.onTouchEvent(ev);
        }

        return out;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        if(m_uiEnabled)
        {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    protected LoopPagerAdapter<DATA_TYPE> m_adapter;

    /**
     * Passing null or an empty list clears the pages.
     */
    public void SetPageData(ArrayList<DATA_TYPE> list)
    {
        if(m_adapter == null)
        {
            m_adapter = new LoopPagerAdapter<DATA_TYPE>();
            setAdapter(m_adapter);
        }
        m_adapter.SetData(list);
    }

    public boolean IsCanLoop()
    {
        return m_canLoop;
    }

    public void SetCanLoop(boolean b)
    {
        // Reads the real index before changing the flag, because it depends on the old mapping.
        // Once looping is off the count equals the real count, so that index is a valid direct
        // position.
        int index = 0;
        if(m_adapter != null) index = m_adapter.getCurrentItemRealIndex();
        m_canLoop = b;
        if(m_adapter != null) m_adapter.notifyDataSetChanged();
        if(!m_canLoop)
        {
            setCurrentItem(index, false);
        }
    }


    public class LoopPagerAdapter<DATA_TYPE2 extends LoopViewPager.ItemCreator> extends PagerAdapter
    {
        /**
         * For example, 4 items give 1200 virtual pages when looping.
         */
        protected static final int MULTIPLE_COUNT = 300;
        protected ArrayList<DATA_TYPE2> m_data;
        protected ArrayList<View> m_caches;

        public LoopPagerAdapter()
        {
            m_data = new ArrayList<DATA_TYPE2>();
            m_caches = new ArrayList<View>();
        }

        public void SetData(ArrayList<DATA_TYPE2> list)
        {
            if(list != null && list.size() > 0)
            {
                m_data.clear();
                m_data.addAll(list);
            }
            else
            {
                m_data.clear();
            }
            this.notifyDataSetChanged();
            // When looping, this starts at virtual index realCount, which is real index 0 at the
            // start of the second block, leaving a full block to swipe left. For example, 4 items
            // start at virtual 4, which maps to real 0.
            setCurrentItem(getFirstItemIndex(), false);
        }

        @Override
        public int getCount()
        {
            return m_canLoop ? getRealCount() * MULTIPLE_COUNT : getRealCount();
        }

        public int getRealCount()
        {
            return m_data == null ? 0 : m_data.size();
        }

        public int getFirstItemIndex()
        {
            return m_canLoop ? getRealCount() : 0;
        }

        public int getLastItemIndex()
        {
            return getRealCount() - 1;
        }

        /**
         * Returns 0 when there is no data, avoiding a modulo by zero. For example, with 4 items,
         * virtual 1199 maps to 3.
         */
        public int toRealPosition(int position)
        {
            int out = 0;
            int count = getRealCount();
            if(count > 0)
            {
                out = position % count;
            }
            return out;
        }

        public int getCurrentItemRealIndex()
        {
            return toRealPosition(getCurrentItem());
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // Reuses the oldest cached view and tags the result with its data item, so destroyItem
            // and GetPrimaryView can reach the item's creator.
            View cache = null;
            if(m_caches.size() > 0)
            {
                cache = m_caches.remove(0);
            }

            int realPosition = toRealPosition(position);
            DATA_TYPE2 data = m_data.get(realPosition);
            View out = data.CreateView(container.getContext(), cache, realPosition);

            out.setTag(data);
            container.addView(out);

            return out;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            if(object instanceof View)
            {
                container.removeView((View)object);

                Object holder = ((View)object).getTag();
                if(holder instanceof ItemCreator)
                {
                    ((ItemCreator)holder).DestroyView((View)object, toRealPosition(position));
                }
                ((View)object).setTag(null);

                // The view goes into the cache with its tag cleared, ready for the next
                // instantiateItem.
                m_caches.add((View)object);
            }
        }

        @Override
        public int getItemPosition(Object object)
        {
            // Reporting every page as gone makes the pager rebuild all pages on each
            // notifyDataSetChanged, so new data or a loop toggle recreates the views.
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * At either end of the virtual range, jumps without animation to a page with the same real
         * index. With 4 items and looping, 0 goes to 4 (both real 0) and 1199 goes to 3 (both real
         * 3). Without looping the targets are the current page itself. Empty data makes the last
         * index -1, which is clamped to 0.
         */
        @Override
        public void finishUpdate(ViewGroup container)
        {
            int position = getCurrentItem();
            if(position == 0)
            {
                position = getFirstItemIndex();
                if(position < 0)
                {
                    position = 0;
                }
                try
                {
                    setCurrentItem(position, false);
                }
                catch(Throwable e)
                {
                    e.printStackTrace();
                }
            }
            else if(position == getCount() - 1)
            {
                position = getLastItemIndex();
                if(position < 0)
                {
                    position = 0;
                }
                try
                {
                    setCurrentItem(position, false);
                }
                catch(Throwable e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Scans the children for the one whose creator reports the current real index. Returns null
     * when none matches, for example before data is set. If several children report that index,
     * the first in child order wins.
     */
    public View GetPrimaryView()
    {
        View out = null;

        int selIndex = 0;

        if(m_adapter != null)
        {
            selIndex = m_adapter.getCurrentItemRealIndex();
        }

        View temp;
        Object holder;
        ItemCreator creatorHolder;
        int len = getChildCount();
        for(int i = 0; i < len; i++)
        {
            temp = getChildAt(i);
            holder = temp.getTag();
            if(holder instanceof ItemCreator)
            {
                creatorHolder = (ItemCreator)holder;
                if(creatorHolder.GetViewPosition(temp) == selIndex)
                {
                    out = temp;
                    break;
                }
            }
        }

        return out;
    }

    /**
     * Stops any pending post before starting, so repeated calls never queue two runnables.
     */
    public void StartTurning(int turningTime)
    {
        m_canTurn = true;
        m_autoTurningTime = turningTime;
        if(m_turningTask != null && m_uiEnabled)
        {
            m_turningTask.StopTurning();
            m_turningTask.StartTurning();
        }
    }

    public void SetTurningTime(int turningTime)
    {
        m_autoTurningTime = turningTime;
    }

    public void StopTurning()
    {
        m_canTurn = false;
        if(m_turningTask != null)
        {
            m_turningTask.StopTurning();
        }

    }

    /**
     * After this, StartTurning does nothing until InitRunnable creates a new task. m_canTurn is
     * left unchanged.
     */
    public void ClearRunnable()
    {
        if(m_turningTask != null)
        {
            m_turningTask.ClearAll();
            m_turningTask = null;
        }
    }

    public void InitRunnable()
    {
        m_turningTask = new TurningTask(LoopViewPager.this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Runs before the event reaches onTouchEvent: touch down pauses auto-turning, and up,
        // cancel or outside restarts it with a fresh full delay, but only while m_canTurn is set.
        if(m_uiEnabled)
        {
            switch(ev.getAction())
            {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    if(m_canTurn && m_turningTask != null) m_turningTask.StartTurning();
                    break;
                case MotionEvent.ACTION_DOWN:
                    if(m_canTurn && m_turningTask != null) m_turningTask.StopTurning();
                    break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public void ClearAll()
    {
        m_uiEnabled = false;
        m_canTurn = false;
        if(m_turningTask != null)
        {
            m_turningTask.ClearAll();
            m_turningTask = null;
        }

        // Creates an adapter if none exists yet, then empties the data and resets the current
        // item.
        SetPageData(null);
    }
}
