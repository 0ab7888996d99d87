/*
 * Runs an onboarding walkthrough. onCreateView inflates the layout and gathers the required views
 * into IntroPagerViews. onViewCreated then fills a nine-entry slide list and wires up the
 * ViewPager2, indicator, insets and click listeners. updateSlide, animateCardIn and
 * startNudgeAnimation move and scale the done button and fade the logo and labels, using the
 * shared measurements pagerHeight, topOffset, screenHeight and cardLimit. onDestroyView sets
 * isDestroyed, zeroes nudgeOffset, cancels the job and clears the binding, and those three methods
 * check this state so late callbacks leave the views alone.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.google.firebase.analytics.FirebaseAnalytics
import com.ralbemex.ralbemex.R
import com.ralbemex.ralbemex.intro.ScaleImageView

import me.relex.circleindicator.CircleIndicator3
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class WalkthroughFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks read it with a null check
     * instead of through binding.
     */
    @JvmField var _binding: IntroPagerViews? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding get() = _binding!!

    /**
     * These measurements start at 0; the card math subtracts topOffset and a percentage of
     * pagerHeight from screenHeight.
     */
    @JvmField var pagerHeight: Int = 0
    @JvmField var bottomBarHeight: Int = 0
    @JvmField var topOffset: Int = 0
    @JvmField var screenHeight: Int = 0
    /**
     * Lower bound for the card position; a position whose value minus the searchNodeByHash(48)
     * result is at or below it gets clamped or hides the logo.
     */
    var cardLimit: Int = 0

    @JvmField var analytics: FirebaseAnalytics? = null
    /**
     * At most one job is kept: startAutoAdvance cancels the previous one before launching, and
     * onDestroyView cancels it.
     */
    var autoAdvanceJob: Job? = null
    /**
     * Distance passed to searchNodeByHash for each nudge; 0 disables startNudgeAnimation, and both
     * animated updateSlide and onDestroyView set it to 0.
     */
    @JvmField var nudgeOffset: Int = 10
    @JvmField var isDestroyed: Boolean = false

    val slides = ArrayList<SettingsRecord>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset because the same fragment instance can create its view again after onDestroyView
        // set the flag.
        isDestroyed = false
        analytics = FirebaseAnalytics.getInstance(requireContext())
        // Logged on every view creation, so coming back to this fragment logs tutorial_begin
        // again.
        analytics?.logEvent("tutorial_begin", Bundle())

        // Show full version string
        binding.versionLabel.text = "2.4.3 (885) GPE"

        // Build slide data
        slides.clear()
        // The list is cleared just above so a recreated view does not append a second set of nine
        // records; each stores a drawable in offsetInt, a title in keyString and a message in
        // valueString.
        slides.add(SettingsRecord().apply {
            offsetInt = R.drawable.tut_welcome_0
            keyString = getString(R.string.intro_list1_title)
            valueString = getString(R.string.intro_list1_msg)
            stateByte = 35
            countInt = 0
        })
        slides.add(SettingsRecord().apply {
            offsetInt = R.drawable.tut_welcome_1
            keyString = getString(R.string.intro_list2_title)
            valueString = getString(R.string.intro_list2_msg)
            stateByte = 45
            countInt = 0
            modeByte = 28
        })
        slides.add(SettingsRecord().apply {
            offsetInt = R.drawable.tut_welcome_2
            keyString = getString(R.string.intro_list3_title)
            valueString = getString(R.string.intro_list3_msg)
            stateByte = 45
            countInt = 0
        })
        slides.add(SettingsRecord().apply {
            offsetInt = R.drawable.tut_welcome_3
            keyString = getString(R.string.intro_list4_title)
            valueString = getString(R.string.intro_list4_msg)
            stateByte = 45
            countInt = 10
            typeByte = 2
        })
        slides.add(SettingsRecord().apply {
            // Reuses the fourth slide's drawable with a different title, message and values.
            offsetInt = R.drawable.tut_welcome_3
            keyString = getString(R.string.intro_list5_title)
            valueString = getString(R.string.intro_list5_msg)
            stateByte = 100
            countInt = 5
            modeByte = 0
        })
        slides.add(SettingsRecord().apply {
            offsetInt = R.drawable.tut_welcome_4
            keyString = getString(R.string.intro_list6_title)
            valueString = getString(R.string.intro_list6_msg)
            stateByte = 65
            countInt = -5
            typeByte = 3
        })
        slides.add(SettingsRecord().apply {
            offsetInt = R.drawable.tut_welcome_5
            keyString = getString(R.string.intro_list7_title)
            valueString = getString(R.string.intro_list7_msg)
            stateByte = 45
            countInt = 0
            modeByte = 28
        })
        slides.add(SettingsRecord().apply {
            offsetInt = R.drawable.tut_welcome_6
            keyString = getString(R.string.intro_list8_title)
            valueString = getString(R.string.intro_list8_msg)
            stateByte = 75
            countInt = -25
            typeByte = 2
        })
        slides.add(SettingsRecord().apply {
            // Reuses the first slide's drawable.
            offsetInt = R.drawable.tut_welcome_0
            keyString = getString(R.string.intro_list9_title)
            valueString = getString(R.string.intro_list9_msg)
            stateByte = 45
            countInt = 5
            typeByte = 2
        })

        // Set up ViewPager2
        val adapter = SlidePagerAdapter(this, this)
        // The slide list is complete before the adapter is installed, and the indicator is
        // attached only after the pager has its adapter.
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(PageChangeCallback(this, 5))

        // Set up circle indicator
        binding.indicator.setViewPager(binding.pager)

        // Bottom container click
        binding.bottomContainer.setOnClickListener(TutorialClickListener(this, 0))

        // WindowInsets listener on the phone container
        ViewCompat.setOnApplyWindowInsetsListener(binding.phoneContainer, TaskCallbackDispatcher(this, 24))

        // Done button click
        binding.doneButton.setOnClickListener(TutorialClickListener(this, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val rootView = inflater.inflate(R.layout.activity_walkthrough, container, false)

        // Looks up a required child view, failing with its resource name when it is absent
        fun <T : View> findRequired(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Each lookup throws with the view's resource name if the id is missing; lookups whose
        // result is discarded only verify that the view exists.
        val bottomContainer = findRequired<RelativeLayout>(R.id.bottomContainer)
        findRequired<LinearLayout>(R.id.bottomPagerBar)
        val doneButton = findRequired<AppCompatButton>(R.id.btnDone)
        val indicator = findRequired<CircleIndicator3>(R.id.circularIndicator)
        findRequired<AppCompatImageView>(R.id.imgPhoneFrame)
        val phoneImage = findRequired<ScaleImageView>(R.id.imgPhoneShot)
        val nameLabel = findRequired<TextView>(R.id.lbl2DoName)
        val versionLabel = findRequired<TextView>(R.id.lbl2DoVersion)
        val logoImage = findRequired<ImageView>(R.id.logo_image)
        val phoneContainer = findRequired<FrameLayout>(R.id.phoneContainer)
        findRequired<LinearLayout>(R.id.topLabelsContainer)
        findRequired<LinearLayout>(R.id.topNameContainer)
        findRequired<View>(R.id.topShadow)
        val pager = findRequired<ViewPager2>(R.id.tutorialPager)

        // The layout root must be a FrameLayout or this cast throws; the same root fills two slots
        // of IntroPagerViews.
        val root = rootView as FrameLayout
        _binding = IntroPagerViews(
            root, bottomContainer, doneButton, indicator, phoneImage,
            nameLabel, versionLabel, logoImage, phoneContainer, pager, root
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flags are set before the cancels below so any callback those cancels trigger finds
        // the fragment marked destroyed.
        isDestroyed = true
        nudgeOffset = 0
        autoAdvanceJob?.cancel(null)
        // Must run before _binding is nulled, since binding throws afterwards.
        binding.doneButton.animate().cancel()
        _binding = null
    }

    // -- Slide transition methods --

    fun startAutoAdvance(currentPosition: Int) {
        // Cancelling first keeps at most one BitmapCrossfade running; the job also ends when
        // lifecycleScope is cancelled.
        autoAdvanceJob?.cancel(null)
        autoAdvanceJob = lifecycleScope.launch { BitmapCrossfade(this@WalkthroughFragment, currentPosition)() }
    }

    /** Decodes a drawable downsampled toward half the pager's size (BitmapDecodeTask); null if decoding fails. */
    fun decodeBitmapFromResource(fragment: WalkthroughFragment, resId: Int): Bitmap? =
        BitmapDecodeTask(fragment, resId, null).invokeSuspend(Unit) as Bitmap?

    fun animateCardIn(delayMs: Int, animated: Boolean) {
        val b = _binding ?: return
        if (isDestroyed) return

        // Example: screenHeight 2000, topOffset 100 and pagerHeight 1200 give 2000 - 100 - 300 =
        // 1600.
        var targetY = screenHeight - topOffset - pagerHeight * 25 / 100
        // If the 48 result were 126 and cardLimit 1500, then 1600 - 126 = 1474 is at or below the
        // limit, so targetY becomes 126 + 1500 = 1626.
        if (targetY - ServerProbe0.searchNodeByHash(requireActivity(), 48.0f) <= cardLimit) {
            targetY = (ServerProbe0.searchNodeByHash(requireActivity(), 48.0f) + cardLimit).toInt()
        }
        // In the animated case the target is lifted further by the 25 result.
        if (animated) {
            targetY -= ServerProbe0.searchNodeByHash(requireActivity(), 25.0f).toInt()
        }

        // Restores the logo and labels that updateSlide may have faded to 0.
        b.logoImage.animate().alpha(1.0f)
        b.nameLabel.animate().alpha(1.0f)
        b.versionLabel.animate().alpha(1.0f)
        // delayMs is used as the duration, not a start delay; the button returns to scale 1 with
        // no X shift.
        b.doneButton.animate().withLayer()
            .translationY(targetY.toFloat())
            .translationX(0.0f)
            .scaleX(1.0f)
            .scaleY(1.0f)
            .setDuration(delayMs.toLong())
            .setInterpolator(DecelerateInterpolator())
            .setListener(VisibilityAnimatorListener(this, animated))
    }

    fun updateSlide(scaleMapping: Int, scaleFactor: Int, animated: Boolean, slide: SettingsRecord?) {
        val b = _binding ?: return
        if (isDestroyed) return

        if (animated) {
            // Stops pending nudges, since startNudgeAnimation returns early while nudgeOffset is
            // 0.
            nudgeOffset = 0
        }

        // scaleMapping is a percentage of pagerHeight; for example, 40 with pagerHeight 1200
        // subtracts 480.
        val translateY = screenHeight - topOffset - pagerHeight * scaleMapping / 100
        // Only the animated branch uses this flag, fading the logo out; the immediate branch
        // leaves the logo alpha unchanged.
        val isAtLimit = translateY - ServerProbe0.searchNodeByHash(requireActivity(), 48.0f) <= cardLimit
        val textTranslateY = translateY - ServerProbe0.searchNodeByHash(requireActivity(), 24.0f)
        val nameLbl = b.nameLabel
        val verLbl = b.versionLabel
        val btn = b.doneButton
        // The labels hide once the text position reaches the version label's bottom edge, or when
        // scaleFactor is 30 or more.
        val shouldHideText = textTranslateY <= verLbl.bottom || scaleFactor >= 30

        if (animated) {
            nameLbl.animate().alpha(if (shouldHideText) 0.0f else 1.0f)
            verLbl.animate().alpha(if (shouldHideText) 0.0f else 1.0f)
            b.logoImage.animate().alpha(if (isAtLimit) 0.0f else 1.0f).setDuration(250L)
            // scaleFactor is a percent increase: 30 gives 1.3 and 0 gives 1.0.
            val btnScale = 1.0f + scaleFactor / 100.0f
            // CancelableEndListener receives the slide, translateY and btnScale along with the
            // fragment.
            btn.animate().withLayer()
                .translationY(translateY.toFloat())
                .translationX(0.0f / 100.0f)
                .scaleX(btnScale)
                .scaleY(btnScale)
                .setDuration(300L)
                .setInterpolator(DecelerateInterpolator())
                .setListener(CancelableEndListener(slide, this, translateY, btnScale))
        } else {
            nameLbl.alpha = if (shouldHideText) 0.0f else 1.0f
            verLbl.alpha = if (shouldHideText) 0.0f else 1.0f
            btn.translationY = translateY.toFloat()
            btn.translationX = 0.0f / 100.0f
            val btnScale = 1.0f + scaleFactor / 100.0f
            btn.scaleX = btnScale
            btn.scaleY = btnScale
        }
    }

    fun startNudgeAnimation() {
        // Returns when nudging is disabled or the view is gone; the binding check also covers a
        // call made after _binding is cleared.
        if (nudgeOffset == 0 || isDestroyed) return
        val b = _binding ?: return
        // Moves the button relative to its current translation over 900 ms with acceleration, with
        // ViewAnimationListener4 attached as the listener.
        b.doneButton.animate()
            .translationYBy(ServerProbe0.searchNodeByHash(requireActivity(), nudgeOffset.toFloat()))
            .setDuration(900L)
            .setInterpolator(AccelerateInterpolator())
            .setListener(ViewAnimationListener4(this, 0))
    }
}
