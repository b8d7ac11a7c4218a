/*
 * Dispatches on a fixed kind number to build or fetch one object from a single target: a system
 * service, an adapter, a use case, a database helper, a wrapped function, a decoded vector image,
 * a list of class path roots or a view binding. Each invocation runs exactly one branch and keeps
 * no state on this object between calls. The vector branch owns the source it opens and closes it
 * before any sizing work. Failures inside a branch, from casts, parsing, URI handling or missing
 * views, pass straight out to the caller of invoke.
 */
package androidx.lifecycle

import app.action.ActionFunction
import adapters.ItemsAdapter
import classpath.Archives
import classpath.ClassLoaderVolume
import camerasettings.ConfigChecks
import camerasettings.OptionKeys
import camerasettings.Options
import camerasettings.UseCaseConfig
import com.atharok.barcodescanner.R
import com.atharok.barcodescanner.presentation.customView.ActivityLayout
import com.atharok.barcodescanner.presentation.views.activities.AboutApisActivity
import decoding.DecodeOutcome
import filesystem.PathParser
import filters.EntryFilter
import kotlin.NoWhenBranchMatchedException
import haptics.VibrationHelper
import holders.Box
import hosting.EntryObserver
import hosting.HostEntry
import imaging.BitmapDrawing
import imaging.Drawing
import imaging.LoaderState
import imaging.OptionLookup
import measure.SizeSpec
import requests.RequestKeys
import scaling.Scaling
import scanner.ScanController
import screenbinding.AboutApisBinding
import screens.ListScreen
import shared.DocumentHolder
import shared.KindedRef
import shared.UseCase
import shared.UseCaseBuilder
import sqlite.DatabaseHelper
import sqlite.HelperSpec
import vector.LengthParser
import vector.StyleParser
import vector.TextScanner
import vector.ViewRect
import vectordecode.Bounds
import vectordecode.VectorDecodeJob
import vectordecode.VectorImage
import vectordecode.VectorKeys
import viewfinding.ChildViews

import android.content.ClipboardManager
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.RelativeLayout
import android.widget.TextView

import java.io.File
import java.net.URI
import java.util.ArrayList
import java.util.Collections

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Runs one of several fixed actions picked by kind, with target as that action's argument. Each branch
 * casts target to its own type, so a target that does not match kind throws ClassCastException.
 */
class ActionProducer(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function0<Any?> {
    /**
     * Each call runs the one branch for kind and returns its result directly; branches that only
     * act return Unit. Nothing is cached here, so two calls with the same kind repeat the work.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                (target as CoroutineLiveData).m = null
                return Unit
            }

            1 ->
                return x0_2.f(target as ViewModelStoreOwner)

            // Kind 2 hands back the value held by the target's components.cacheLazy, not the
            // holder itself.
            2 ->
                return (target as LoaderState).components.cacheLazy.value

            3 -> {
                // The assignment below compiles only because HostEntry is a LifecycleOwner; the
                // same entry serves both as owner in owner.j().a and as EntryObserver's argument.
                val entry = target as HostEntry
                val owner: LifecycleOwner = entry
                owner.j().a(EntryObserver(0, entry))
                return Unit
            }

            // ItemsAdapter stores the screen's list by reference, so rows show later changes to
            // that list once they are bound again.
            4 ->
                return ItemsAdapter((target as ListScreen).items)

            5 -> {
                // getSystemService may return null; the non-null casts below then throw
                // NullPointerException, so kind 5 never returns null.
                val context = (target as VibrationHelper).context
                val defaultVibrator: Vibrator
                // VibratorManager exists only from API 31. Older releases expose the Vibrator
                // service directly, and calling the new service there would fail.
                if (Build.VERSION.SDK_INT >= 31) {
                    val systemService = context.getSystemService("vibrator_manager")
                    defaultVibrator = (systemService as VibratorManager).defaultVibrator
                } else {
                    val systemService = context.getSystemService("vibrator")
                    defaultVibrator = systemService as Vibrator
                }
                return defaultVibrator
            }

            6 -> {
                val controller = target as ScanController
                // Selector and flag must be in the options before Options.copyOf, because the
                // config is built from that snapshot. The config goes through ConfigChecks.check
                // before any UseCase is made.
                val builder = UseCaseBuilder(1)
                val selector = controller.selectorLazy.value
                val selectorKey = OptionKeys.SELECTOR
                val options = builder.options
                options.put(selectorKey, selector)
                options.put(UseCaseConfig.FLAG_OPTION, true)
                val snapshot = Options.copyOf(options)
                val config = UseCaseConfig(snapshot)
                ConfigChecks.check(config)
                // Each call makes a new builder, snapshot and config, so two kind 6 calls give two
                // separate UseCase objects.
                return UseCase(config)
            }

            7 -> {
                val spec = target as HelperSpec
                val context = spec.context
                val name = spec.name
                // A new KindedRef is made on every call, so two helpers never share one, and its
                // value starts as null.
                val ref = KindedRef(26)
                ref.value = null
                val callback = spec.callback
                // The helper gets the spec's context, name and callback plus the fresh ref; a
                // false writeAheadLogging is applied too, not just a true one.
                val helper: SQLiteOpenHelper = DatabaseHelper(context, name, ref, callback)
                // Write-ahead logging is set before the helper is returned, so it is already in
                // place when a caller first opens the database.
                helper.setWriteAheadLoggingEnabled(spec.writeAheadLogging)
                return helper
            }

            // Branches 8 to 25 wrap target unchanged in an ActionFunction. The first argument is not kind:
            // kind 8 to 18 give 5 to 15, and kind 19 to 25 give 17 to 23, so 16 comes from no branch
            // here.
            8 ->
                return ActionFunction(5, target)
            9 ->
                return ActionFunction(6, target)
            10 ->
                return ActionFunction(7, target)
            11 ->
                return ActionFunction(8, target)
            12 ->
                return ActionFunction(9, target)
            13 ->
                return ActionFunction(10, target)

            14 ->
                return ActionFunction(11, target)

            15 ->
                return ActionFunction(12, target)

            16 ->
                return ActionFunction(13, target)

            17 ->
                return ActionFunction(14, target)

            18 ->
                return ActionFunction(15, target)

            19 ->
                return ActionFunction(17, target)

            20 ->
                return ActionFunction(18, target)

            21 ->
                return ActionFunction(19, target)

            22 ->
                return ActionFunction(20, target)

            23 ->
                return ActionFunction(21, target)

            24 ->
                return ActionFunction(22, target)

            25 ->
                return ActionFunction(23, target)

            // Kind 26 turns a vector document into a drawable at a computed size, optionally
            // rendered to a bitmap, and returns it with the bitmap flag.
            26 -> {
                val job = target as VectorDecodeJob
                val imageSource = job.imageSource
                val renderToBitmap = job.renderToBitmap
                val options = job.options
                // source() is called once, and this branch owns the stream it gives: every path
                // out closes it before a result or error leaves.
                val source = imageSource.source()
                val parser = job.parser
                // Parse, then always close the source; a close failure is kept as suppressed
                var error: Throwable? = null
                // parsed is nullable only so the failure path can yield null; after a good parse
                // it holds parse's result.
                val parsed: Box? =
                    try {
                        // A parse failure is caught as Throwable, so errors and runtime exceptions
                        // take the same close-and-rethrow path.
                        parser.parse(source)
                    } catch (e1: Throwable) {
                        try {
                            source.close()
                        } catch (e2: Throwable) {
                            e1.addSuppressed(e2)
                        }
                        error = e1
                        null
                    }
                // Close here only when parsing succeeded, because the failure path already closed
                // the source in its catch. A close failure after a good parse is then thrown on
                // its own.
                if (error == null) {
                    try {
                        source.close()
                    } catch (e1: Throwable) {
                        error = e1
                    }
                }
                // Whatever was caught, the parse result is dropped here and no sizing or drawing
                // runs.
                if (error != null) {
                    throw error
                }
                // Reaching here means parse returned without throwing. A null result from parse
                // still ends in a NullPointerException on this line.
                val holder = parsed!!.first as DocumentHolder
                // A holder with no root is rejected with IllegalArgumentException before any size
                // is read.
                val root = holder.root ?: throw IllegalArgumentException("SVG document is empty")
                val viewRect = root.viewBox
                // A missing viewBox leaves both rect and bounds null; bounds then picks the size
                // source below and decides whether a viewBox is added later.
                val rect: RectF? =
                    if (viewRect == null) {
                        null
                    } else {
                        RectF(viewRect.minX, viewRect.minY, viewRect.maxX(), viewRect.maxY())
                    }
                val bounds: Bounds? =
                    if (rect != null) {
                        Bounds(rect.left, rect.top, rect.right, rect.bottom)
                    } else {
                        null
                    }
                // These are vars because the default-size step may scale them in place.
                var width: Float
                var height: Float
                // The viewBox size wins only when preferViewBox is set and the root has one. A
                // viewBox of 0 0 24 24 gives 24x24. Otherwise the document box is used.
                if (job.preferViewBox && bounds != null) {
                    // Only the differences count, so bounds with left 10 and right 34 give a width
                    // of 24 whatever the offset.
                    width = bounds.right - bounds.left
                    height = bounds.bottom - bounds.top
                } else {
                    // Without a viewBox, or without preferViewBox, the size comes from the
                    // document's own box; a side of zero here later falls back to 512.
                    if (holder.root == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    width = holder.documentBox().width
                    if (holder.root == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    height = holder.documentBox().height
                }
                // size is compared with SizeSpec.DEFAULT by equality, so only that exact spec
                // triggers the provider's scaling.
                val size = options.size
                val scale = options.scale
                // Only the default size is scaled by the provider's factor. For example, 24 with a
                // factor of 2.75 becomes 66. A side that is zero or negative is left alone and is
                // sent to computeSize as 512.
                if (size == SizeSpec.DEFAULT) {
                    // The result is accepted as any Number, so an Int 2 and a Double 2.0 both
                    // scale by 2; a non-number throws ClassCastException.
                    val factor = (job.scaleProvider.resolve(options.context) as Number).toFloat()
                    if (width > 0.0f) {
                        width *= factor
                    }
                    if (height > 0.0f) {
                        height *= factor
                    }
                }
                // Width and height come back packed into one long: width high, height low
                val packed =
                    Scaling.computeSize(
                        if (width > 0.0f) width.roundToInt() else 512,
                        if (height > 0.0f) height.roundToInt() else 512,
                        options.size,
                        scale,
                        OptionLookup.get(options, RequestKeys.SIZE_LIMIT) as SizeSpec,
                    )
                // Width sits in the high 32 bits and height in the low 32. For example,
                // 0x0000010000000080 unpacks to 256 wide and 128 high.
                var outWidth = (packed shr 32).toInt()
                // toInt keeps the low 32 bits the mask isolated, so any height up to Int.MAX_VALUE
                // comes back unchanged.
                var outHeight = (packed and 0xffffffffL).toInt()
                // Rescale the intrinsic size by one factor so the aspect ratio is kept. For 24x12
                // into 100x100 the ratios are about 4.17 and 8.33. Ordinal 1 takes the smaller
                // one, giving 100x50. Ordinal 0 takes the larger one, giving 200x100. Any other
                // ordinal throws NoWhenBranchMatchedException.
                if (width > 0.0f && height > 0.0f) {
                    // Both ratios are float divisions because width and height are Float, so 100
                    // over 24 stays about 4.17 instead of becoming 4.
                    val widthRatio = outWidth / width
                    val heightRatio = outHeight / height
                    // Only the ordinal of scale is read, so the order of its constants decides
                    // which ratio wins.
                    val ordinal = scale.ordinal
                    val factor: Float
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw NoWhenBranchMatchedException()
                        }
                        factor = min(widthRatio, heightRatio)
                    } else {
                        factor = max(widthRatio, heightRatio)
                    }
                    // toInt truncates rather than rounds, so float error can leave a side one
                    // pixel short.
                    outWidth = (factor * width).toInt()
                    outHeight = (factor * height).toInt()
                    // With no viewBox, one covering 0,0 to the intrinsic size is added. Combined
                    // with the 100% width and height below, the drawing is then scaled to the
                    // output size.
                    if (bounds == null) {
                        // This runs only inside the positive-size block, so a document with no
                        // viewBox and a side of zero or less keeps no viewBox.
                        val boxWidth = width - 0.0f
                        val boxHeight = height - 0.0f
                        // This local target shadows the branch's target; it is the document root,
                        // not the decode job.
                        val target = holder.root ?: throw IllegalArgumentException("SVG document is empty")
                        target.viewBox = ViewRect(0.0f, 0.0f, boxWidth, boxHeight)
                    }
                }
                // 100% width and height make the root fill whatever canvas size VectorImage draws
                // into, not its declared size.
                val widthTarget = holder.root ?: throw IllegalArgumentException("SVG document is empty")
                widthTarget.width = LengthParser.parse("100%")
                val heightTarget = holder.root ?: throw IllegalArgumentException("SVG document is empty")
                heightTarget.height = LengthParser.parse("100%")
                // Extra style text is parsed and stored in parsed.second, which becomes the render
                // options. Without it, whatever parse left in parsed.second is used.
                val styleText = OptionLookup.get(options, VectorKeys.STYLE_TEXT) as String?
                if (styleText != null) {
                    val styleBox = Box(10)
                    val styleParser = StyleParser(2)
                    val scanner = TextScanner(styleText)
                    // The scanner is built and started from styleText alone, so each decode parses
                    // the extra style afresh.
                    scanner.start()
                    styleBox.first = styleParser.parse(scanner)
                    parsed.second = styleBox
                }
                // If parsed.second holds something other than a Box, this cast throws
                // ClassCastException; null passes through as no render options.
                val renderOptions = parsed.second as Box?
                val vectorImage = VectorImage(holder, renderOptions, outWidth, outHeight)
                // The image starts as the live vector at outWidth by outHeight, the same size the
                // bitmap below gets, and is replaced only when renderToBitmap is set.
                var image: Drawing = vectorImage
                // createBitmap needs both sides above zero. ARGB_8888 takes 4 bytes per pixel, so
                // 512x512 needs 1 MiB.
                if (renderToBitmap) {
                    val bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
                    // The vector is drawn once into a canvas over the new bitmap; after that only
                    // the bitmap is returned, wrapped in BitmapDrawing.
                    vectorImage.draw(Canvas(bitmap))
                    image = BitmapDrawing(bitmap)
                }
                // The flag passed on is renderToBitmap, telling the caller whether the image is a
                // bitmap or the live vector.
                return DecodeOutcome(image, renderToBitmap)
            }

            // Kind 27 returns the clipboard service; a null from getSystemService makes the
            // non-null cast throw NullPointerException rather than return null.
            27 -> {
                val context = target as Context
                val service = context.getSystemService("clipboard")
                return service as ClipboardManager
            }

            // Kind 28 lists the class loader's roots as pairs: each plain directory paired with
            // systemVolume, and each jar with a manifest as an opened archive paired with
            // ClassLoaderVolume.ROOT.
            28 -> {
                val volume = target as ClassLoaderVolume
                val loader = volume.classLoader
                val systemVolume = volume.systemVolume
                // Asking the class loader for "" lists its root entries. Only file: URLs are kept
                // as directory roots, and any other protocol is dropped.
                val list = Collections.list(loader.getResources(""))
                // An empty enumeration leaves this list empty; with no roots of either kind the
                // branch returns an empty list.
                val directoryRoots = ArrayList<Pair<*, *>>()
                for (url in list) {
                    val root: Pair<*, *>? =
                        if (url.protocol != "file") {
                            null
                        } else {
                            // toURI throws URISyntaxException for a URL that is not a valid URI,
                            // and that escapes invoke, ending the whole listing.
                            val path = File(url.toURI()).toString()
                            Pair(systemVolume, PathParser.parse(path))
                        }
                    if (root != null) {
                        directoryRoots.add(root)
                    }
                }
                // Only jars that contain a manifest are found here. A URL such as
                // jar:file:/a/b.jar!/META-INF/MANIFEST.MF is cut by substring(4, index of "!") to
                // file:/a/b.jar, which becomes the path /a/b.jar. URLs without "!" are skipped.
                val list2 = Collections.list(loader.getResources("META-INF/MANIFEST.MF"))
                // Archive roots are gathered apart and joined after directoryRoots with +, which
                // builds a new list for the result.
                val archiveRoots = ArrayList<Pair<*, *>>()
                for (url in list2) {
                    // The URL is matched as text, so only the exact lowercase prefix jar:file: is
                    // accepted.
                    val s = url.toString()
                    var root: Pair<*, *>? = null
                    if (s.startsWith("jar:file:")) {
                        // lastIndexOf takes the final "!", so a nested URL such as
                        // jar:file:/a.jar!/b.jar!/META-INF/MANIFEST.MF is cut to
                        // file:/a.jar!/b.jar.
                        val lastIndexOf = s.lastIndexOf("!")
                        if (lastIndexOf != -1) {
                            val jarPath = File(URI.create(s.substring(4, lastIndexOf))).toString()
                            // Each manifest found opens its own archive; a jar reported twice is
                            // opened twice and listed twice, since nothing removes duplicates.
                            val archive = Archives.open(PathParser.parse(jarPath), systemVolume, EntryFilter(11))
                            root = Pair(archive, ClassLoaderVolume.ROOT)
                        }
                    }
                    if (root != null) {
                        archiveRoots.add(root)
                    }
                }
                // Directory roots come before archive roots, each in the order the class loader
                // returned them.
                return directoryRoots + archiveRoots
            }

            else -> {
                // Any kind not matched above, including negatives, lands here. The layout is inflated
                // with no parent and not attached.
                val activity = target as AboutApisActivity
                val view = activity.layoutInflater.inflate(R.layout.activity_about_apis, null, false)
                // Each required child is checked in order; the first missing one is reported
                var missingId = R.id.activity_about_apis_about_books_description_text_view
                // return@run leaves only this block, with missingId still holding the id just
                // looked up, so the code after the block reports exactly that view.
                run {
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_about_books_layout
                    if ((ChildViews.find(view, missingId) as RelativeLayout?) == null) return@run
                    missingId = R.id.activity_about_apis_about_books_title_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    // The root must be an ActivityLayout, or this cast throws ClassCastException.
                    // It is passed twice to the binding.
                    val layout = view as ActivityLayout
                    missingId = R.id.activity_about_apis_automatic_search_description_text_view
                    // Only this view and the manual search description are kept for the binding.
                    // Every other lookup merely proves the view exists.
                    val automaticSearchDescription = ChildViews.find(view, missingId) as TextView? ?: return@run
                    missingId = R.id.activity_about_apis_automatic_search_layout
                    if ((ChildViews.find(view, missingId) as RelativeLayout?) == null) return@run
                    missingId = R.id.activity_about_apis_automatic_search_title_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_barcode_types_concerned_description_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_barcode_types_concerned_layout
                    if ((ChildViews.find(view, missingId) as RelativeLayout?) == null) return@run
                    missingId = R.id.activity_about_apis_barcode_types_concerned_title_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_foreword_layout
                    if ((ChildViews.find(view, missingId) as RelativeLayout?) == null) return@run
                    missingId = R.id.activity_about_apis_foreword_title_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_how_it_works_layout
                    if ((ChildViews.find(view, missingId) as RelativeLayout?) == null) return@run
                    missingId = R.id.activity_about_apis_how_it_works_title_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_manual_search_description_text_view
                    val manualSearchDescription = ChildViews.find(view, missingId) as TextView? ?: return@run
                    missingId = R.id.activity_about_apis_manual_search_layout
                    if ((ChildViews.find(view, missingId) as RelativeLayout?) == null) return@run
                    missingId = R.id.activity_about_apis_manual_search_title_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_product_types_supported_beauty_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_product_types_supported_book_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_product_types_supported_food_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_product_types_supported_layout
                    if ((ChildViews.find(view, missingId) as RelativeLayout?) == null) return@run
                    missingId = R.id.activity_about_apis_product_types_supported_music_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_product_types_supported_pet_food_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_product_types_supported_title_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_some_additional_information_description_1_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_some_additional_information_description_2_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_some_additional_information_layout
                    if ((ChildViews.find(view, missingId) as RelativeLayout?) == null) return@run
                    missingId = R.id.activity_about_apis_some_additional_information_title_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_what_is_api_description_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    missingId = R.id.activity_about_apis_what_is_api_layout
                    if ((ChildViews.find(view, missingId) as RelativeLayout?) == null) return@run
                    missingId = R.id.activity_about_apis_what_is_api_title_text_view
                    if ((ChildViews.find(view, missingId) as TextView?) == null) return@run
                    // This return leaves invoke itself, so reaching the code after run always
                    // means one required view was missing.
                    return AboutApisBinding(layout, layout, automaticSearchDescription, manualSearchDescription)
                }
                // getResourceName gives the full "package:id/name" form, and the error is raised
                // as a NullPointerException.
                val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
                throw NullPointerException(message)
            }
        }
    }
}
