/*
 * Gathers unrelated static helpers in one companion object for Java callers, with companion
 * functions marked @JvmStatic and fields marked @JvmField. Top-level Kotlin wrappers at the end
 * forward to those helpers. Several helpers work in pairs and must be used in order: writeHeader
 * reserves a length slot that finishHeader fills later; lenientFormat builds the messages for
 * checkIndex and the index checks; the JSON helpers and the two type-equality helpers call each
 * other recursively. The only shared mutable state is the companion fields appContext and
 * isInstantAppCache, which isInstantApp2 reads and writes under the companion's lock. The
 * file-level suppressions let the code reach internal members of kotlinx.coroutines,
 * androidx.lifecycle and kotlin-reflect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.compat

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.appcompat.content.res.AppCompatResources
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.app.AppOpsManagerCompat
import androidx.core.view.ViewCompat
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import app.event.LiveEvent
import text.FormattedText
import text.PlainText

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgument
import androidx.navigation.NavOptions
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import okio.FileSystem
import okio.Path
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.context.GlobalContext
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.evronor.widget.R
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.annotation.Annotation
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.Buffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Collections
import java.util.ConcurrentModificationException
import java.util.Locale
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.math.hypot
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import coil.size.Scale
import androidx.appcompat.widget.WithHint
import org.koin.core.KoinApplication
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

/**
 * Implements okhttp3.Dns through lookup; the other members do not depend on that role.
 */
class CompatUtils : okhttp3.Dns {

    /**
     * All four constructors discard their arguments and leave the instance without state.
     */
    constructor() {
    }

    constructor(storageManager: StorageManager) {
    }

    constructor(button: MaterialButton, view: RecyclerView) {
    }

    constructor(i: Int) {
    }

    /**
     * Rethrows the given CorruptionException unchanged, so despite the Any? return type it
     * completes only by throwing.
     */
    fun a(exception: CorruptionException): Any? {
        throw exception
    }

    /**
     * Resolves the name through InetAddress.getAllByName and turns the array into a list. A
     * NullPointerException from that call becomes an UnknownHostException that carries it as its
     * cause, so this failure reaches callers as the declared exception type.
     */
    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            val unknownHostException =
                UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            unknownHostException.initCause(e)
            throw unknownHostException
        }
    }

    /** Collapses repeated blocks of frames, keeping at most ten repetitions of a block in a row. */
    fun c(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // seenLines maps each frame to the index where it was last seen; a frame seen before marks
        // a possible repeat of the block between that index and here. cleanTrace is sized for the
        // case where nothing collapses, and currentIndex counts the filled slots.
        val seenLines = HashMap<StackTraceElement, Int>()
        val cleanTrace = arrayOfNulls<StackTraceElement>(stackTrace.size)
        var duplicates = 1
        var currentIndex = 0
        var i = 0
        while (i < stackTrace.size) {
            val element = stackTrace[i]
            val firstIndex = seenLines[element]
            var lastHandled = -1
            if (firstIndex != null) {
                // The candidate block is the frames from firstIndex up to i - 1. It counts as a
                // repeat only if the next length frames match it and fit inside the trace.
                // Example: for A, B, A, B, C at i = 2, firstIndex is 0, length is 2, and frames
                // 2..3 equal frames 0..1.
                val length = i - firstIndex
                if (i + length <= stackTrace.size) {
                    var allLinesSame = true
                    for (j in 0 until length) {
                        if (stackTrace[firstIndex + j] != stackTrace[i + j]) {
                            allLinesSame = false
                            break
                        }
                    }
                    // duplicates restarts at 1 whenever a single frame is copied, and each copied
                    // repeat increments it. A run therefore keeps its first occurrence plus at
                    // most nine copied repeats. Later repeats are dropped, but lastHandled still
                    // moves past them.
                    if (allLinesSame) {
                        // limit number of duplicates
                        if (duplicates < 10) {
                            System.arraycopy(stackTrace, i, cleanTrace, currentIndex, length)
                            currentIndex += length
                            duplicates++
                        }
                        // lastHandled points at the block's last frame, so the loop resumes just
                        // after the matched block whether it was copied or dropped.
                        lastHandled = length - 1 + i
                    }
                }
            }
            // Reached for unseen frames, for blocks that would run past the end of the trace, and
            // for blocks that do not match. Such a frame is copied alone and resets the repeat
            // count.
            if (lastHandled < 0) {
                cleanTrace[currentIndex] = stackTrace[i]
                currentIndex++
                duplicates = 1
                lastHandled = i
            }
            // Recording the newest index means the next comparison measures the block back to the
            // nearest earlier occurrence.
            seenLines[element] = i
            i = lastHandled + 1
        }

        val array = arrayOfNulls<StackTraceElement>(currentIndex)
        System.arraycopy(cleanTrace, 0, array, 0, currentIndex)
        // When nothing was dropped, the input array itself is returned instead of the copy. In the
        // A, B, A, B, C example all five frames are kept, so the original array comes back.
        @Suppress("UNCHECKED_CAST")
        return if (currentIndex < stackTrace.size) array as Array<StackTraceElement> else stackTrace
    }

    /**
     * Returns null for any task without reading it.
     */
    fun e(task: com.google.android.gms.tasks.Task<*>): Any? {
        return null
    }

    /**
     * Each call returns a new empty LinkedHashMap.
     */
    fun f(): Any {
        return LinkedHashMap<Any?, Any?>()
    }

    /**
     * The projection is built from erasedUpperBound alone with OUT variance; typeParameter,
     * typeAttr and the eraser are not consulted.
     */
    fun createErasedProjection(
        typeParameter: TypeParameterDescriptor?,
        typeAttr: ErasureTypeAttributes,
        typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
        erasedUpperBound: KotlinType
    ): TypeProjection {
        return TypeProjectionImpl(Variance.OUT_VARIANCE, erasedUpperBound)
    }

    companion object {
        /**
         * Together with isInstantAppCache, holds the application context whose instant-app flag
         * isInstantApp2 computed last.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Cached flag for appContext. Null means no usable value, and isInstantApp2 sets it back
         * to null before recomputing.
         */
        @JvmField
        var isInstantAppCache: Boolean? = null

        @JvmField
        var sharedInstance: Any? = null

        /**
         * Maps the family code: 1 gives a cut corner, while 0 and every other value give a rounded
         * corner. Example: 1 returns CutCornerTreatment and 7 returns RoundedCornerTreatment.
         */
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
            if (cornerFamily != 0) {
                if (cornerFamily != 1) {
                    return RoundedCornerTreatment()
                }
                return CutCornerTreatment()
            }
            return RoundedCornerTreatment()
        }

        @JvmStatic
        fun createAnnotations(context: LazyJavaResolverContext, annotationsOwner: JavaAnnotationOwner): LazyJavaAnnotations {
            return LazyJavaAnnotations(context, annotationsOwner, false)
        }

        /** Deletes the contents of [directory] recursively; after trying every entry, throws the first [IOException] met. */
        @JvmStatic
        @Throws(IOException::class)
        fun deleteRecursively(fileSystem: FileSystem, directory: Path) {
            // If the call on directory throws FileNotFoundException, the method returns without
            // error, so an absent directory counts as nothing to delete.
            val list = try {
                fileSystem.g(directory)
            } catch (e: FileNotFoundException) {
                return
            }
            var firstError: IOException? = null
            for (file in list) {
                try {
                    // When h(file).b is true, the recursive call handles that entry's contents
                    // first and d(file) runs on the entry afterwards, so nested entries are
                    // processed before the entry that holds them.
                    if (fileSystem.h(file).b) {
                        deleteRecursively(fileSystem, file)
                    }
                    fileSystem.d(file)
                } catch (e: IOException) {
                    if (firstError == null) firstError = e
                }
            }
            // A failure does not stop the loop. Only the first IOException is rethrown, after
            // every entry has been tried. This method does not call d on directory itself, so the
            // top directory stays in place.
            if (firstError != null) throw firstError
        }

        @JvmStatic
        fun resolveClassDescriptor(module: ModuleDescriptor, fqName: FqName): ClassDescriptor? {
            val lookupLocation = NoLookupLocation.FROM_BUILTINS
            // A true fqName.d() ends the lookup with null; this check is the recursion's exit that
            // returns null.
            if (fqName.d()) {
                return null
            }
            // The first attempt looks up fqName.f() in the scope reached from the module through
            // fqName.e(). Every lookup here uses NoLookupLocation.FROM_BUILTINS.
            val memberScope = module.J(fqName.e()).z()
            val classifier = memberScope.e(fqName.f(), lookupLocation)
            val classDescriptor = classifier as? ClassDescriptor
            if (classDescriptor != null) {
                return classDescriptor
            }
            // If no ClassDescriptor was found, the method resolves fqName.e() as a class by
            // recursion and repeats the lookup in that descriptor's y0() scope. A result that is
            // not a class gives null.
            val outerClass = resolveClassDescriptor(module, fqName.e())
            val innerClassesScope = outerClass?.y0()
            val innerClassifier = if (innerClassesScope != null) {
                innerClassesScope.e(fqName.f(), lookupLocation)
            } else {
                null
            }
            return innerClassifier as? ClassDescriptor
        }

        /**
         * Euclidean distance between (a, b) and (c, d). Math.hypot avoids overflow in the squares.
         * Example: (0, 0) to (3, 4) gives 5.
         */
        @JvmStatic
        fun distance(a: Float, b: Float, c: Float, d: Float): Float {
            return hypot(c - a, d - b)
        }

        /**
         * Completes delegate with the outcome stored in task. A non-null task.f(state) becomes a
         * failed Result; otherwise task.g(state) is delivered as a success.
         */
        @JvmStatic
        fun resumeContinuation(task: DispatchedTask<Any?>, delegate: Continuation<Any?>, undispatched: Boolean) {
            val state = task.k()
            val exception = task.f(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.g(state))
            }
            // In the undispatched case the continuation resumes on the current thread. Its
            // thread-context elements are therefore installed with updateThreadContext and
            // restored in finally, even when resumeWith throws.
            if (undispatched) {
                // The cast throws ClassCastException unless delegate is a DispatchedContinuation,
                // so undispatched may be true only for such delegates.
                val dispatched = delegate as DispatchedContinuation<Any?>
                val continuation = dispatched.o
                val context = continuation.context
                val oldValue = updateThreadContext(context, dispatched.q)
                // NO_THREAD_ELEMENTS means the context had nothing to install, so no undispatched
                // completion is looked up.
                val undispatchedCompletion: Job? = if (oldValue !== NO_THREAD_ELEMENTS) {
                    continuation.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try {
                    continuation.resumeWith(result)
                } finally {
                    // When updateUndispatchedCompletion produced a completion, the old value is restored only if its l0()
                    // is true.
                    if (undispatchedCompletion == null || undispatchedCompletion.l0()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                // Without undispatched, the delegate is resumed directly and no thread context is
                // changed.
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun create(i: Int): ta.a_2 {
            return ta.a_2(i)
        }

        /**
         * Stores owner on view under the lifecycle-owner tag id; a null owner replaces any
         * previous value.
         */
        @JvmStatic
        fun setLifecycleOwner(view: View, owner: LifecycleOwner?) {
            view.setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        /**
         * Cubic ease-in-out from 0 to b over duration d at time t: the first half accelerates and
         * the second half decelerates. Example with b = 1 and d = 1: t = 0.25 gives 0.0625, t =
         * 0.5 gives 0.5, and t = 1 gives 1.0.
         */
        @JvmStatic
        fun easeInOutCubic(t: Float, b: Float, d: Float): Float {
            // progress runs from 0 to 2 over the duration, so values below 1 belong to the first
            // half. A d of 0 makes progress infinite, or NaN when t is also 0.
            val progress = t / (d / 2.0f)
            val halfChange = b / 2.0f
            val result: Float
            if (progress < 1.0f) {
                result = halfChange * progress * progress * progress + 0.0f
            } else {
                val shifted = progress - 2.0f
                result = (shifted * shifted * shifted + 2.0f) * halfChange + 0.0f
            }
            return result
        }

        /**
         * Same tag pattern as setLifecycleOwner, using the back-press dispatcher tag and a
         * non-null owner.
         */
        @JvmStatic
        fun setOnBackPressedOwner(view: View, owner: OnBackPressedDispatcherOwner) {
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
        }

        /**
         * Searches the children of view, not view itself, and returns the first hit in child
         * order. A view that is not a ViewGroup yields null.
         */
        @JvmStatic
        fun <T : View> findChildViewById(view: View, id: Int): T? {
            if (view !is ViewGroup) return null
            val group = view
            val count = group.childCount
            var i = 0
            while (i < count) {
                // findViewById on a child also matches the child itself, so each child's whole
                // subtree is searched before the next child.
                val result = group.getChildAt(i).findViewById<T?>(id)
                if (result != null) return result
                i++
            }
            return null
        }

        /**
         * Same tag pattern for the saved-state registry owner; null is accepted and clears the
         * stored value.
         */
        @JvmStatic
        fun setSavedStateOwner(view: View, owner: SavedStateRegistryOwner?) {
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        /**
         * Converts the annotation's Java type through getKClass; the cast only narrows the static
         * type.
         */
        @JvmStatic
        fun getAnnotationClass(annotation: Annotation): KClass<out Annotation> {
            @Suppress("UNCHECKED_CAST")
            return getKClass(annotation.annotationType()) as KClass<out Annotation>
        }

        /**
         * Each call wraps content in a new LiveEvent and hands it to owner.j; postWrappedValue
         * does the same through owner.k.
         */
        @JvmStatic
        fun setWrappedValue(owner: MutableLiveData<*>, content: Any) {
            owner.j(LiveEvent(content))
        }

        @JvmStatic
        fun getMemberCount(caller: Caller<*>): Int = caller.m().size

        @JvmStatic
        fun singletonSet(o: Any?): Set<Any?> = Collections.singleton(o)

        /**
         * An unresolved attribute yields defaultColorValue. A resolved value with a non-zero
         * resourceId is loaded as a color resource; otherwise its data field is returned as the
         * color directly.
         */
        @JvmStatic
        fun resolveThemeColor(context: Context, attr: Int, defaultColorValue: Int): Int {
            val value = MaterialAttributes.resolve(context, attr)
            val color: Int? = if (value != null) {
                val resourceId = value.resourceId
                if (resourceId != 0) {
                    ContextCompat.getColor(context, resourceId)
                } else {
                    value.data
                }
            } else {
                null
            }
            return color ?: defaultColorValue
        }

        /**
         * Empty input gives an empty set. Otherwise toSet keeps the first occurrence of each
         * element, in order. Example: setOf(1, 2, 1) gives {1, 2}.
         */
        @JvmStatic
        fun setOf(vararg elements: Any?): Set<Any?> {
            if (elements.isNotEmpty())
                return elements.toSet()

            return emptySet()
        }

        /**
         * Applies the same resource-or-data rule as resolveThemeColor to the value d6.b_2.c
         * returns for the view's class name. There is no default value here.
         */
        @JvmStatic
        fun resolveViewAttr(view: View, styleRes: Int): Int {
            val context = view.context
            val value = d6.b_2.c(styleRes, view.context, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            if (resourceId != 0) {
                return ContextCompat.getColor(context, resourceId)
            }
            return value.data
        }

        /**
         * Only a view whose background is a MaterialShapeDrawable is updated; other views are left
         * alone.
         */
        @JvmStatic
        fun refreshElevation(view: View) {
            val background = view.background
            if (background is MaterialShapeDrawable) {
                updateElevation(view, background)
            }
        }

        /**
         * Pads to two digits using the default locale, unlike the name helpers below, which fix
         * Locale.ENGLISH. Example: the 5th gives 05.
         */
        @JvmStatic
        fun formatDayOfMonth(date: LocalDate): String =
            String.format("%02d", date.dayOfMonth)

        /**
         * Sets the drawable's parentAbsoluteElevation to the sum of the ViewCompat elevations of
         * all View ancestors, not counting the view itself.
         */
        @JvmStatic
        fun updateElevation(view: View, drawable: MaterialShapeDrawable) {
            // When the elevation overlay is disabled, nothing is computed.
            if (!drawable.isElevationOverlayEnabled) return
            var parent = view.getParent()
            var elevation = 0f
            // The walk stops at the first parent that is not a View.
            while (parent is View) {
                elevation += ViewCompat.getElevation(parent)
                parent = parent.getParent()
            }
            val state = drawable
            // Assigning only when the sum differs skips a setter call that would not change
            // anything.
            if (state.parentAbsoluteElevation != elevation) {
                state.parentAbsoluteElevation = elevation
            }
        }

        /**
         * Gives the short standalone English weekday name in lower case, e.g. a short name of Mon
         * becomes mon. Fixing the locale keeps the result the same whatever the device language.
         */
        @JvmStatic
        fun getShortDayName(date: LocalDate): String =
            date.dayOfWeek
                .getDisplayName(TextStyle.SHORT_STANDALONE, Locale.ENGLISH)
                .lowercase(Locale.ENGLISH)

        /** Sets the text resolved from [text] on [view]; does nothing when [text] is null. */
        @JvmStatic
        fun setTextFrom(view: TextView, text: FormattedText?) {
            if (text == null) return
            view.text = text.a(view.context)
        }

        @JvmStatic
        fun getDrawableCompat(context: Context, id: Int): Drawable? =
            AppCompatResources.getDrawable(context, id)

        /**
         * Copies the elements into a new mutable list before shuffling, so the input iterable is
         * not changed.
         */
        @JvmStatic
        fun <T> shuffledCopy(iterable: Iterable<T>): List<T> = iterable.toMutableList().also { it.shuffle() }

        /**
         * The cast succeeds only for KClass implementations that are a
         * ClassBasedDeclarationContainer; any other throws ClassCastException.
         */
        @JvmStatic
        fun toJavaClass(kClass: KClass<*>): Class<*> = (kClass as ClassBasedDeclarationContainer).jClass

        /**
         * Builds a star-projected form of typeParameter's first upper bound. Every type parameter
         * of the value from f_4() becomes a star projection through getCommonSupertype. That value
         * must be a ClassifierDescriptorWithTypeParameters or a CallableDescriptor; anything else
         * throws IllegalArgumentException.
         */
        @JvmStatic
        fun createStarProjection(typeParameter: TypeParameterDescriptor): KotlinType {
            val container = typeParameter.f_4()
            val result: KotlinType
            if (container is ClassifierDescriptorWithTypeParameters) {
                val parameters: List<TypeParameterDescriptor> = container.n().d()
                val typeConstructors = ArrayList<TypeConstructor>(parameters.size)
                for (parameter in parameters) {
                    typeConstructors.add(parameter.n())
                }
                val upperBounds: List<KotlinType> = typeParameter.upperBounds
                result = getCommonSupertype(typeConstructors, upperBounds, DescriptorUtilsKt.getBuiltIns(typeParameter))
            } else {
                // The callable branch differs only in taking its parameters from C(); the
                // substitution step is the same.
                if (container !is CallableDescriptor) {
                    throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
                }
                val parameters: List<TypeParameterDescriptor> = container.C()
                val typeConstructors = ArrayList<TypeConstructor>(parameters.size)
                for (parameter in parameters) {
                    typeConstructors.add(parameter.n())
                }
                val upperBounds: List<KotlinType> = typeParameter.upperBounds
                result = getCommonSupertype(typeConstructors, upperBounds, DescriptorUtilsKt.getBuiltIns(typeParameter))
            }
            return result
        }

        /**
         * Maps a primitive Java class to its wrapper by the primitive's name, e.g. int to
         * java.lang.Integer and void to java.lang.Void. Non-primitive classes come back unchanged.
         */
        @JvmStatic
        fun toBoxedClass(kClass: KClass<*>): Class<*> {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (!jClass.isPrimitive) {
                return jClass
            }

            return when (jClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> jClass
            }
        }

        /**
         * Structural comparison used together with areClassifiersEqual, which calls back into it.
         * Both types must first agree on J, on u, on whether i is null, and on j0 over their T
         * values. After that, S(a, b) returning true ends the check with a match.
         */
        @JvmStatic
        fun areTypesEqual(context: TypeSystemContext, a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean {
            if (context.J(a) == context.J(b) && context.u(a) == context.u(b) &&
                (context.i(a) == null) == (context.i(b) == null) &&
                context.j0(context.T(a), context.T(b))
            ) {
                if (context.S(a, b)) {
                    return true
                }
                val argumentsCount = context.J(a)
                for (index in 0 until argumentsCount) {
                    val first = context.E(a, index)
                    val second = context.E(b, index)
                    // At each argument position a star projection matches only a star projection.
                    // Other pairs need equal i0 values and h0 values that areClassifiersEqual
                    // accepts. The loop covers J(a) positions, which the first check made equal to
                    // J(b).
                    if (context.isStarProjection(first) != context.isStarProjection(second)) {
                        return false
                    }
                    if (!context.isStarProjection(first)) {
                        if (context.i0(first) != context.i0(second)) {
                            return false
                        }
                        if (!areClassifiersEqual(context, context.h0(first), context.h0(second))) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        /**
         * Reverse of toBoxedClass: wrappers map to primitives, primitives are returned as they
         * are, and any other class gives null. Example: java.lang.Long gives long, and String
         * gives null.
         */
        @JvmStatic
        fun toPrimitiveClass(kClass: KClass<*>): Class<*>? {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (jClass.isPrimitive) {
                return jClass
            }

            return when (jClass.name) {
                "java.lang.Integer" -> Int::class.java
                "java.lang.Float" -> Float::class.java
                "java.lang.Short" -> Short::class.java
                "java.lang.Character" -> Char::class.java
                "java.lang.Boolean" -> Boolean::class.java
                "java.lang.Byte" -> Byte::class.java
                "java.lang.Long" -> Long::class.java
                "java.lang.Void" -> Void.TYPE
                "java.lang.Double" -> Double::class.java
                else -> null
            }
        }

        /**
         * Identical references match at once. Two values that both convert through O are compared
         * as simple types. Two that both convert through v must match on f0 and on D. A mix of
         * kinds, or values that convert through neither, gives false.
         */
        @JvmStatic
        fun areClassifiersEqual(context: TypeSystemContext, a: KotlinTypeMarker, b: KotlinTypeMarker): Boolean {
            if (a === b) {
                return true
            }
            val simpleA = context.O(a)
            val simpleB = context.O(b)
            if (simpleA != null && simpleB != null) {
                return areTypesEqual(context, simpleA, simpleB)
            }
            val flexibleA = context.v(a)
            val flexibleB = context.v(b)
            if (flexibleA != null && flexibleB != null) {
                return areTypesEqual(context, context.f0(flexibleA), context.f0(flexibleB)) &&
                    areTypesEqual(context, context.D(flexibleA), context.D(flexibleB))
            }
            return false
        }

        /**
         * A KClass is its own erasure. A type parameter erases to the erasure of one of its upper
         * bounds. Any other classifier throws KotlinReflectionInternalError.
         */
        @JvmStatic
        fun erasure(classifier: KClassifier): KClass<*> {
            if (classifier is KClass<*>) {
                return classifier
            }
            if (classifier !is KTypeParameter) {
                throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
            }
            val upperBounds = classifier.upperBounds
            var chosenBound: KType? = null
            for (bound in upperBounds) {
                val descriptor = (bound as KTypeImpl).k.W0().f() as? ClassDescriptor
                // The first bound whose descriptor is a ClassDescriptor with g() other than 2 and
                // 5 is chosen, and the scan stops there.
                if (descriptor != null && descriptor.g() != 2 && descriptor.g() != 5) {
                    chosenBound = bound
                    break
                }
            }
            // If no bound qualifies, the first bound is used; with no bounds at all, the result is
            // Any.
            if (chosenBound == null) {
                chosenBound = upperBounds.firstOrNull()
            }
            // typeErasure and erasure call each other, so a chain of type-parameter bounds is
            // followed until a class is reached.
            return if (chosenBound != null) typeErasure(chosenBound) else Reflection.getOrCreateKotlinClass(Any::class.java)
        }

        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            throw ArithmeticException("Index overflow has happened.")
        }

        /**
         * A type without a classifier cannot be erased and throws.
         */
        @JvmStatic
        fun typeErasure(type: KType): KClass<*> {
            val classifier = type.classifier
            if (classifier != null) {
                return erasure(classifier)
            }
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
        }

        /**
         * Nested arrays and objects are converted recursively; every other value, including
         * JSONObject.NULL, is added as get returned it. Example: [1, [2], {"a": 3}] becomes a list
         * holding 1, a list holding 2, and a map from a to 3.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonArrayToList(array: JSONArray): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            for (i in 0 until array.length()) {
                var value = array.get(i)
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                list.add(value)
            }
            return list
        }

        @JvmStatic
        fun getKClass(jClass: Class<*>): KClass<*> {
            return Reflection.getOrCreateKotlinClass(jClass)
        }

        /**
         * Recursive counterpart of jsonArrayToList that produces an ArrayMap from the object's
         * keys. A JSONException thrown by get propagates to the caller.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(obj: JSONObject): ArrayMap<String, Any?> {
            val map = ArrayMap<String, Any?>()
            val keys: Iterator<String> = obj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var valueObj: Any? = obj.get(key)
                when (valueObj) {
                    is JSONArray -> valueObj = jsonArrayToList(valueObj)
                    // Unlike jsonArrayToList, this stores a JSONObject.NULL value as a real null.
                    JSONObject.NULL -> valueObj = null
                    is JSONObject -> valueObj = jsonObjectToMap(valueObj)
                }
                map[key] = valueObj
            }
            return map
        }

        /**
         * An empty list gives -1.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int = list.size - 1

        /**
         * Writes the bundle as one framed field: writeHeader, then the payload, then finishHeader
         * to fill in the length. A null bundle writes nothing at all, header included, so the
         * field is simply absent.
         */
        @JvmStatic
        fun writeBundle(parcel: Parcel, i: Int, bundle: Bundle?) {
            if (bundle == null) return
            val headerStart = writeHeader(parcel, i)
            parcel.writeBundle(bundle)
            finishHeader(parcel, headerStart)
        }

        /**
         * Returns the single scope held in lifecycle.a, creating it on first use. Threads can race
         * to create it: each builds a scope, but only the one whose compareAndSet succeeds
         * registers and returns it. The others loop and return the stored scope.
         */
        @JvmStatic
        fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScopeImpl {
            val lifecycle = owner.a()
            while (true) {
                val scopeRef = lifecycle.a
                val existing = scopeRef.get() as LifecycleCoroutineScopeImpl?
                if (existing !== null) {
                    return existing
                }
                // SupervisorJob stops one failing child from cancelling the scope's other
                // coroutines, and Main.immediate runs work at once when the caller is already on
                // the main thread.
                val context = SupervisorJob() + Dispatchers.Main.immediate
                val newScope = LifecycleCoroutineScopeImpl(lifecycle, context)
                if (scopeRef.compareAndSet(null, newScope)) {
                    newScope.register()
                    return newScope
                }
            }
        }

        /**
         * Same framing as writeBundle, for a strong binder; null writes nothing.
         */
        @JvmStatic
        fun writeBinder(parcel: Parcel, i: Int, binder: IBinder?) {
            if (binder == null) return
            val headerStart = writeHeader(parcel, i)
            parcel.writeStrongBinder(binder)
            finishHeader(parcel, headerStart)
        }

        /** Only the application context is cached, together with its result. */
        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            // The cache is matched by identity of the application context, so any context of the
            // same application shares one cached result.
            val applicationContext = context.applicationContext
            val cachedContext = appContext
            if (cachedContext != null) {
                val isInstantApp = isInstantAppCache
                if (isInstantApp != null && cachedContext === applicationContext) {
                    return isInstantApp
                }
            }
            // Clearing the flag first means that if isInstantApp throws, no stale flag remains
            // paired with the old context.
            isInstantAppCache = null
            val isInstantApp = applicationContext.packageManager.isInstantApp
            isInstantAppCache = isInstantApp
            appContext = applicationContext
            return isInstantApp
        }

        @JvmStatic
        fun getUpperMonthName(date: LocalDate): String =
            date.month
                .getDisplayName(TextStyle.SHORT_STANDALONE, Locale.ENGLISH)
                .uppercase(Locale.ENGLISH)

        /**
         * Same framing as writeBundle; the Parcelable writes itself with flags f.
         */
        @JvmStatic
        fun writeParcelable(parcel: Parcel, i: Int, p: Parcelable?, f: Int) {
            if (p == null) return
            val headerStart = writeHeader(parcel, i)
            p.writeToParcel(parcel, f)
            finishHeader(parcel, headerStart)
        }

        /**
         * Computes the last element of the progression start, start + step, and so on, that does
         * not pass end. A positive step rounds end down to start's remainder; a negative step
         * rounds it up. An empty progression returns end unchanged, and a zero step throws.
         */
        @JvmStatic
        fun findLastInProgression(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endMod = end % step
                    val endRemainder = if (endMod < 0) endMod + step else endMod
                    val startMod = start % step
                    // Taking the remainder twice keeps it non-negative for negative inputs.
                    // Example: start 0, end 10, step 3 gives endRemainder 1, difference 1 and
                    // result 9. With start 1, the difference is 0 and the result is 10.
                    val difference = (endRemainder - (if (startMod < 0) startMod + step else startMod)) % step
                    last -= if (difference < 0) difference + step else difference
                }
            } else {
                // Reached only when step is not positive, so this rejects exactly step 0.
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                // Example: start 10, end 0, step -3 gives remainders 1 and 0 and difference 1, so
                // the result is 1, the last of 10, 7, 4, 1.
                if (start > end) {
                    val positiveStep = -step
                    val startMod = start % positiveStep
                    val startRemainder = if (startMod < 0) startMod + positiveStep else startMod
                    val endMod = end % positiveStep
                    val difference = (startRemainder - (if (endMod < 0) endMod + positiveStep else endMod)) % positiveStep
                    last += if (difference < 0) difference + positiveStep else difference
                }
            }
            return last
        }

        /**
         * Same framing as writeBundle for a string; null writes nothing.
         */
        @JvmStatic
        fun writeString(parcel: Parcel, i: Int, p: String?) {
            if (p == null) return
            val headerStart = writeHeader(parcel, i)
            parcel.writeString(p)
            finishHeader(parcel, headerStart)
        }

        /**
         * Resolves through the host activity's ViewModelStore, so the fragment shares one instance
         * with its activity, while the Koin scope comes from the fragment. requireActivity throws
         * when the fragment is not attached.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getViewModel(owner: Fragment, clazz: KClass<*>): ViewModel {
            return resolveViewModel(clazz as KClass<ViewModel>, owner.requireActivity().viewModelStore, null, CreationExtras.Empty, null, owner.getKoinScope(), null)
        }

        /**
         * Writes the array length, then for each element either 0 for null or a record prefixed by
         * its size.
         */
        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, i: Int, header: Array<Parcelable?>?, iterate: Int) {
            if (header == null) return
            val headerStart = writeHeader(parcel, i)
            val length = header.size
            parcel.writeInt(length)
            for (index in 0 until length) {
                val parcelable = header[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePosition = parcel.dataPosition()
                    // The 1 is a placeholder. After writeToParcel, the code seeks back and
                    // overwrites it with the element's byte count, then returns to the end.
                    // Example: an element that writes 16 bytes leaves 16 in that slot.
                    parcel.writeInt(1)
                    val startPosition = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, iterate)
                    val endPosition = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(endPosition - startPosition)
                    parcel.setDataPosition(endPosition)
                }
            }
            finishHeader(parcel, headerStart)
        }

        /**
         * Walks up through f_4() until it reaches a value whose own f_4() is a
         * PackageFragmentDescriptor, and returns that value if it is a ClassifierDescriptor. A
         * PackageFragmentDescriptor argument, or a null f_4(), gives null.
         */
        @JvmStatic
        fun getContainingClass(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
            val container = descriptor.f_4()
            var result: ClassifierDescriptor? = null
            if (container != null && descriptor !is PackageFragmentDescriptor) {
                if (container.f_4() !is PackageFragmentDescriptor) {
                    result = getContainingClass(container)
                } else if (container is ClassifierDescriptor) {
                    result = container
                }
            }
            return result
        }

        /**
         * Same layout as writeParcelableArray, but for a list and with flags fixed at 0. The cast
         * throws ClassCastException for an element that is not Parcelable.
         */
        @JvmStatic
        fun writeParcelableList(parcel: Parcel, i: Int, quoteRep: List<*>?) {
            if (quoteRep == null) return
            val headerStart = writeHeader(parcel, i)
            val size = quoteRep.size
            parcel.writeInt(size)
            for (index in 0 until size) {
                val parcelable = quoteRep[index] as Parcelable?
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    val sizePosition = parcel.dataPosition()
                    parcel.writeInt(1)
                    val startPosition = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, 0)
                    val endPosition = parcel.dataPosition()
                    parcel.setDataPosition(sizePosition)
                    parcel.writeInt(endPosition - startPosition)
                    parcel.setDataPosition(endPosition)
                }
            }
            finishHeader(parcel, headerStart)
        }

        /**
         * An owner that implements ComponentCallbacks is resolved in its own Koin scope; any other
         * owner uses the root scope of the global Koin application.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getScopedViewModel(owner: ViewModelStoreOwner, clazz: KClass<*>): ViewModel {
            val viewModel: ViewModel
            if (owner is ComponentCallbacks) {
                viewModel = resolveViewModel(clazz as KClass<ViewModel>, owner.viewModelStore, null, CreationExtras.Empty, null, owner.getKoinScope(), null)
            } else {
                // A null GlobalContext.b is reported as an IllegalStateException saying Koin has
                // not been started.
                val koinApplication: KoinApplication = GlobalContext.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                viewModel = resolveViewModel(clazz as KClass<ViewModel>, owner.viewModelStore, null, CreationExtras.Empty, null, koinApplication.koin.scopeRegistry.rootScope, null)
            }
            return viewModel
        }

        /**
         * Writes the low numBytes bytes of value, least significant first. Example: 258 with
         * numBytes 2 becomes the bytes 2, 1. Higher bytes of value are dropped.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndianLong(stream: ByteArrayOutputStream, value: Long, numBytes: Int) {
            val out = ByteArray(numBytes)
            for (i in 0 until numBytes) {
                // By infix precedence, 8 * i is the shift count and the mask applies after the
                // shift.
                out[i] = (value shr 8 * i and 0xFF.toLong()).toByte()
            }
            stream.write(out)
        }

        /**
         * True when the member, or any member it overrides through y(), has its fully qualified
         * name in BuiltinSpecialProperties.SPECIAL_FQ_NAMES and an empty l().
         */
        @JvmStatic
        fun overridesSpecialBuiltin(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
            // Names outside BuiltinSpecialProperties.SPECIAL_SHORT_NAMES are rejected before any recursion over overridden members.
            if (!BuiltinSpecialProperties.SPECIAL_SHORT_NAMES.contains(callableMemberDescriptor.name)) {
                return false
            }
            if (BuiltinSpecialProperties.SPECIAL_FQ_NAMES.contains(DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor)) && callableMemberDescriptor.l().isEmpty()) {
                return true
            }
            // The search goes on through overridden members only for built-in declarations; a
            // non-built-in member that did not match above gives false.
            if (!KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
                return false
            }
            val overriddenDescriptors = callableMemberDescriptor.y()
            if (overriddenDescriptors.isEmpty()) {
                return false
            }
            for (overridden in overriddenDescriptors) {
                if (overridesSpecialBuiltin(overridden)) {
                    return true
                }
            }
            return false
        }

        /**
         * Two-byte form; a value outside 0..65535 loses its upper bits.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeLittleEndianShort(stream: ByteArrayOutputStream, value: Int) {
            writeLittleEndianLong(stream, value.toLong(), 2)
        }

        /** Binary search over the hashes, then a scan of the neighbours sharing [hash]. */
        @JvmStatic
        fun indexOfKey(map: v.b_2<*, *>, key: Any?, hash: Int): Int {
            val size = map.m
            if (size == 0) {
                return -1
            }
            var index: Int
            try {
                // Arrays.binarySearch needs map.k sorted within 0..m. An m larger than the array
                // raises IndexOutOfBoundsException, which is reported as
                // ConcurrentModificationException.
                index = java.util.Arrays.binarySearch(map.k, 0, map.m, hash)
            } catch (e: IndexOutOfBoundsException) {
                throw ConcurrentModificationException()
            }
            // A negative result already encodes the insertion point for a hash that is not
            // present.
            if (index < 0) {
                return index
            }
            if (key == map.l[index]) {
                return index
            }
            // Equal hashes sit next to each other in a run. The run is scanned upward from the hit
            // and then downward, comparing keys with equals.
            var end = index + 1
            while (end < size && map.k[end] == hash) {
                if (key == map.l[end]) {
                    return end
                }
                end++
            }
            index--
            while (index >= 0 && map.k[index] == hash) {
                if (key == map.l[index]) {
                    return index
                }
                index--
            }
            // A miss inside the run returns the inverse of the index just past the run. Example: k
            // = [1, 5, 5, 9] and hash 5 with a key that is not present give end 3 and a return of
            // -4, whose inverse 3 is the insertion point.
            return end.inv()
        }

        /** Returns the value among 1..6 whose zero-based position is [i], or 1 when there is none. */
        @JvmStatic
        fun nextInCycleOf6(i: Int): Int {
            // Example: i = 4 gives 5, while i = 6 or i = -1 gives 1.
            val seq = intArrayOf(1, 2, 3, 4, 5, 6)
            val defaultValue = 1
            repeat(seq.size) {
                val value = seq[it]
                if (value == 0) {
                    throw NullPointerException()
                }
                if (value - 1 == i) {
                    return value
                }
            }

            return defaultValue
        }

        /**
         * Zero counts as non-negative and gives positive infinity.
         */
        @JvmStatic
        fun getSignedInfinity(value: Long): kotlin.time.Duration {
            return if (value < 0L) -kotlin.time.Duration.INFINITE else kotlin.time.Duration.INFINITE
        }

        /**
         * Writes the field id with the upper 16 bits set, then a zero length placeholder. It
         * returns the position just after the placeholder, which must later be passed to
         * finishHeader.
         */
        @JvmStatic
        fun writeHeader(parcel: Parcel, i: Int): Int {
            parcel.writeInt(i or 0xffff0000.toInt()) // hex = 0xffff0000
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun textOf(string: String): PlainText {
            return PlainText(string)
        }

        @JvmStatic
        fun isOneOrTwo(level: Int): Boolean = level == 1 || level == 2

        /**
         * A missing key, or a key stored with null, gives defaultValue. A value whose class
         * suggestedType cannot accept throws IllegalStateException naming the key and both types;
         * subclasses of suggestedType are accepted.
         */
        @JvmStatic
        fun getBundleValue(bundle: Bundle, userPropertyOrigin: String, suggestedType: Class<*>, defaultValue: Any?): Any? {
            val `object` = bundle[userPropertyOrigin] ?: return defaultValue

            if (!suggestedType.isAssignableFrom(`object`.javaClass)) {
                throw IllegalStateException(
                    String.format(
                        "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                        userPropertyOrigin,
                        suggestedType.canonicalName,
                        `object`.javaClass.canonicalName
                    )
                )
            }

            return `object`
        }

        /** Whether the color's relative luminance is above 0.5; a color value of 0 counts as dark. */
        @JvmStatic
        fun color(color: Int): Boolean {
            if (color != 0) {
                // The scratch array comes from the thread-local l0.a_2.a. A thread that has none
                // gets a new three-element array, stored for later calls.
                @Suppress("UNCHECKED_CAST")
                val tempArray = l0.a_2.a as ThreadLocal<DoubleArray?>
                var outXyz = tempArray.get()
                if (outXyz == null) {
                    outXyz = DoubleArray(3)
                    tempArray.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                if (outXyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Each channel is converted from sRGB to linear light: values below the threshold
                // are divided by 12.92, and larger ones go through the 2.4 power curve. The alpha
                // channel is not read.
                val redRatio = red / 255.0
                val linearRed = if (redRatio < 0.04045) {
                    redRatio / 12.92
                } else {
                    Math.pow((redRatio + 0.055) / 1.055, 2.4)
                }
                val greenRatio = green / 255.0
                val linearGreen = if (greenRatio < 0.04045) {
                    greenRatio / 12.92
                } else {
                    Math.pow((greenRatio + 0.055) / 1.055, 2.4)
                }
                val blueRatio = blue / 255.0
                val linearBlue = if (blueRatio < 0.04045) {
                    blueRatio / 12.92
                } else {
                    Math.pow((blueRatio + 0.055) / 1.055, 2.4)
                }
                // outXyz[1] is luminance on a 0..100 scale and is the only component the result
                // uses. Example: white gives 100, so true; pure red gives about 21.26, so false.
                outXyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
                outXyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
                outXyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
                if (outXyz[1] / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        /**
         * Finds key in array1 and returns the entry at the same position in array2. The first
         * match wins, positions past the end of the shorter array are ignored, and a null key
         * matches a null element. Example: key b with [a, b] and [x, y] gives y.
         */
        @JvmStatic
        fun mapValue(key: String?, array1: Array<String?>, array2: Array<String?>): String? {
            val size = Math.min(array1.size, array2.size)

            for (i in 0 until size) {
                val element = array1[i]
                if ((key == null && element == null) || (key != null && key == element)) {
                    return array2[i]
                }
            }

            return null
        }

        /**
         * Double and Long keep their types under the key value. Everything else, Int included, is
         * stored as its toString; for example, the Int 5 becomes the string 5.
         */
        @JvmStatic
        fun putValue(bundle: Bundle, `object`: Any) {
            when (`object`) {
                is Double -> bundle.putDouble("value", `object`)
                is Long -> bundle.putLong("value", `object`)
                else -> bundle.putString("value", `object`.toString())
            }
        }

        /**
         * Throwable.addSuppressed rejects a throwable suppressing itself, so that case is skipped.
         */
        @JvmStatic
        fun addSuppressed(e: Throwable, exception: Throwable) {
            if (e !== exception) {
                e.addSuppressed(exception)
            }
        }

        /**
         * Kotlin's asList wraps the array, so a later write to either one shows in the other.
         */
        @JvmStatic
        fun asList(array: Array<Any?>): List<Any?> {
            return array.asList()
        }

        /**
         * Signed bytes -128..-65 are the UTF-8 continuation bytes 0x80..0xBF; every other byte
         * gives true.
         */
        @JvmStatic
        fun isNotContinuationByte(byte: Byte): Boolean = byte > -65

        /**
         * Replaces both arrays with empty ones of the given capacity. The old contents are not
         * copied, and m is unchanged.
         */
        @JvmStatic
        fun allocateArrays(map: v.b_2<*, *>, capacity: Int) {
            map.k = IntArray(capacity)
            map.l = arrayOfNulls<Any>(capacity)
        }

        /**
         * Scales colorHolder's alpha by alpha and composites the result over baseColor0. Example:
         * an opaque colorHolder with alpha 0.5 gets alpha round(127.5) = 128.
         */
        @JvmStatic
        fun applyAlpha(alpha: Float, baseColor0: Int, colorHolder: Int): Int {
            val result: Int
            result = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(colorHolder, Math.round(Color.alpha(colorHolder) * alpha)), baseColor0)
            return result
        }

        /** Returns the value among 1..3 whose zero-based position is [i], or 1 when there is none. */
        @JvmStatic
        fun nextInCycleOf3(i: Int): Int {
            // Example: i = 2 gives 3, and i = 3 gives 1.
            val seq = intArrayOf(1, 2, 3)
            val defaultValue = 1
            repeat(seq.size) {
                val value = seq[it]
                if (value == 0) {
                    throw NullPointerException()
                }
                if (value - 1 == i) {
                    return value
                }
            }

            return defaultValue
        }

        /**
         * Only builds a message. Both shown callers reach it after finding the index out of range,
         * so a non-negative index is reported as too large. Example: (5, 3, "index") gives index
         * (5) must not be greater than size (3).
         */
        @JvmStatic
        fun checkIndex(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return lenientFormat("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else { // index > size
                return lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
            }
        }

        /**
         * Replaces each %s, in order, with the next argument. Other % sequences stay as text, and
         * extra arguments are appended in brackets. Example: ("x=%s", 1, 2) gives x=1 [2], and
         * ("%s and %s", "a") gives a and %s.
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                // Every argument is first turned into a string and written back into the args
                // array it received; a null becomes the text null.
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // A throwing toString is logged and replaced by the class name and
                        // identity hash, so building the message does not itself throw.
                        val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                        val logger = Logger.getLogger("com.google.common.base.Strings")
                        logger.log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // The capacity allows about 16 characters per argument; this only sizes the buffer.
            val builder = StringBuilder(template.length + 16 * values.size)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i++])
                templateStart = placeholderStart + 2
            }
            // The template after the last used placeholder is copied as it is, including any %s
            // left unfilled.
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < values.size) {
                builder.append(" [").append(values[i++])
                while (i < values.size) {
                    builder.append(", ").append(values[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * The length slot is the int just before headerStart. Example: a header written at
         * position 0 returns 8; if the payload ends at 20, the value 12 is written at position 4
         * and the position goes back to 20.
         */
        @JvmStatic
        fun finishHeader(parcel: Parcel, headerStart: Int) {
            val currentPos = parcel.dataPosition()
            // Go back to the beginning of the header and write the size
            parcel.setDataPosition(headerStart - 4)
            parcel.writeInt(currentPos - headerStart)

            // Go back to where we started
            parcel.setDataPosition(currentPos)
        }

        @JvmStatic
        fun build(builder: kotlin.collections.builders.ListBuilder<Any?>): List<Any?> {
            return builder.build()
        }

        @JvmStatic
        fun singletonList2(o: Any?): List<Any?> = Collections.singletonList(o)

        /**
         * Packs value into the upper 16 bits and type into the lower ones. Example: type 3 and
         * value 4 give 262147.
         */
        @JvmStatic
        fun writeHeaderShort(parcel: Parcel, type: Int, value: Int) {
            parcel.writeInt(type or (value shl 16))
        }

        /**
         * Appends the simple class name, then the identity hash in hex after an opening brace; no
         * closing brace is added. When the simple name is empty, as for anonymous classes, the
         * full name minus its package prefix is used.
         */
        @JvmStatic
        fun appendObjectRef(o: Any?, builder: StringBuilder) {
            if (o == null) {
                builder.append("null")
            } else {
                var type = o.javaClass.simpleName
                if (type.isEmpty()) {
                    type = o.javaClass.name
                    // Trim the package prefix.
                    val dotIdx = type.lastIndexOf('.')
                    if (dotIdx > 0) {
                        type = type.substring(dotIdx + 1)
                    }
                }
                builder.append(type).append('{').append(Integer.toHexString(System.identityHashCode(o)))
            }
        }

        /**
         * A non-empty array is wrapped, not copied, so the list reflects later writes to that
         * array.
         */
        @JvmStatic
        fun <T> listOf(vararg elements: T): List<T> {
            if (elements.isNotEmpty())
                return elements.asList()
            return emptyList()
        }

        /**
         * Builds a substitution that maps each constructor in typeConstructors to a star
         * projection of its own parameter, then applies it to the first of upperBounds with OUT
         * variance. upperBounds must not be empty, and a null result falls back to builtIns.m().
         */
        @JvmStatic
        fun getCommonSupertype(typeConstructors: ArrayList<TypeConstructor>, upperBounds: List<KotlinType>, builtIns: KotlinBuiltIns): KotlinType {
            val substituted = TypeSubstitutor.create(TypeConstructorSubstitution.createByConstructorsMap(typeConstructors.associateWith { TypeUtils.makeStarProjection(it.declarationDescriptor as TypeParameterDescriptor) })).substitute(upperBounds.first(), Variance.OUT_VARIANCE)
            return substituted ?: builtIns.m()
        }

        /**
         * A non-null value gives a one-element list; null gives an empty list.
         */
        @JvmStatic
        fun listOfNullable(o: Any?): List<Any?> {
            return if (o != null) singletonList2(o) else emptyList()
        }

        @JvmStatic
        fun checkArgument(str: String, b: Boolean) {
            if (!b) {
                throw IllegalArgumentException(str)
            }
        }

        /**
         * s1 must be as long as s2 or exactly one longer; otherwise IllegalArgumentException is
         * thrown. Characters alternate, starting with s1. Example: (ace, bd) gives abcde.
         */
        @JvmStatic
        fun interleave(s1: String, s2: String): String {
            val maxSize = s1.length - s2.length

            if (maxSize > 1 || maxSize < 0) {
                throw IllegalArgumentException("Invalid input received")
            }

            val builder = StringBuilder(s1.length + s2.length)
            for (i in 0 until s1.length) {
                builder.append(s1[i])
                if (s2.length > i) {
                    builder.append(s2[i])
                }
            }

            return builder.toString()
        }

        /**
         * A false expression throws IllegalArgumentException with no message.
         */
        @JvmStatic
        fun checkState(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        /**
         * The result holds keys, not arguments. It keeps, in map order, the keys whose argument is
         * non-null with b and c both false and which pass predicate.
         */
        @JvmStatic
        fun filterKeys(map: LinkedHashMap<*, *>, predicate: (String) -> Boolean): ArrayList<Any?> {
            val filtered = LinkedHashMap<Any?, Any?>()
            for ((key, value) in map) {
                // Every value must be null or an NavArgument, and kept keys must be Strings. Otherwise
                // the casts throw. Map order is preserved.
                val argument = value as NavArgument?
                if (argument != null && !argument.b && !argument.c) {
                    filtered[key] = value
                }
            }
            val result = ArrayList<Any?>()
            for (key in filtered.keys) {
                if (predicate(key as String)) {
                    result.add(key)
                }
            }
            return result
        }

        @JvmStatic
        fun checkNonNegative(i: Int) {
            if (i < 0) {
                throw IllegalArgumentException()
            }
        }

        /**
         * Copies the elements into a new list.
         */
        @JvmStatic
        fun newArrayList(vararg elements: Any?): ArrayList<Any?> =
            if (elements.isEmpty()) ArrayList() else ArrayList(elements.toList())

        /**
         * Valid indices are 0..size - 1. Example: index 3 with size 3 throws with the message
         * index (3) must be less than size (3). A negative size throws IllegalArgumentException
         * only when index is not negative.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                message = lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        /**
         * The block configures a fresh builder, and the result of its build is returned.
         */
        @JvmStatic
        fun buildConfig(block: (NavOptions.Builder) -> Unit): NavOptions {
            val builder = NavOptions.Builder()
            block(builder)
            return builder.build()
        }

        /**
         * Checks only the first count entries; a count larger than the array throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkNoNulls(count: Int, list: Array<Any?>) {
            for (i in 0 until count) {
                if (list[i] == null) throw NullPointerException("at index $i")
            }
        }

        @JvmStatic
        fun setHintFromParent(view: View, outAttrs: EditorInfo, onCreateInputConnection: InputConnection?) {
            // Fills the hint only when a connection exists and no hint was set. The nearest WithHint
            // ancestor supplies it.
            if (onCreateInputConnection == null || outAttrs.hintText != null) return

            var parent = view.getParent()
            // Ancestors are checked nearest first, and the loop ends at the first parent that is
            // not a View.
            while (parent is View) {
                if (parent is WithHint) {
                    outAttrs.hintText = parent.a()
                    return
                }

                parent = parent.getParent()
            }
        }

        @JvmStatic
        fun checkNotNull(p0: Any?, message: String) {
            if (p0 == null) throw NullPointerException(message)
        }

        /**
         * A list of zero or one element is replaced by an empty list or a singleton; longer lists
         * come back as the same instance.
         */
        @JvmStatic
        fun simplifyList(list: List<Any?>): List<Any?> {
            val size = list.size
            if (size == 0)
                return emptyList()
            if (size == 1)
                return singletonList2(list[0])
            return list
        }

        /**
         * A position index may equal size, unlike an element index. Example: index 3 with size 3
         * passes, and 4 throws.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(checkIndex(index, size, "index"))
            }
        }

        /**
         * Only the exact strings GET and HEAD return false. The match is case-sensitive, so get
         * returns true.
         */
        @JvmStatic
        fun isNonSafeMethod(method: String): Boolean {
            return when (method) {
                "GET", "HEAD" -> false
                else -> true
            }
        }

        /**
         * Accepts 0 ≤ start ≤ end ≤ size. The message names start if start is out of range,
         * otherwise end if end is out of range, otherwise reports end below start. Example: (2, 1,
         * 5) gives end index (1) must not be less than start index (2).
         */
        @JvmStatic
        fun checkPositionIndex(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) checkIndex(
                        start,
                        size,
                        "start index"
                    ) else if (end < 0 || end > size) checkIndex(
                        end,
                        size,
                        "end index"
                    ) else lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                )
            }
        }

        /**
         * Inserts, at index 0 of the caller's list, an empty ValueAnimator as long as the
         * latest-ending animator, so the set plays at least that long; the caller's list is
         * changed. Example: one animator with delay 100 and duration 300 and another with duration
         * 250 give 400.
         */
        @JvmStatic
        fun playTogetherWithDelay(set: AnimatorSet, animators: ArrayList<Animator>) {
            var longestDelay = 0L

            for (i in animators.indices) {
                val a = animators[i]
                val totalDelay = a.startDelay + a.duration
                longestDelay = Math.max(longestDelay, totalDelay)
            }
            val anim = ValueAnimator.ofInt(0, 0)
            anim.duration = longestDelay
            animators.add(0, anim)
            set.playTogether(animators)
        }

        /**
         * Returns 0 when the permission and its app op, if it has one, both allow the call.
         * Returns -1 when the permission check fails or no package name can be found, and -2 when
         * the op mode is not 0. These values match Context.PERMISSION_GRANTED, PERMISSION_DENIED
         * and PermissionChecker.PERMISSION_DENIED_APP_OP.
         */
        @JvmStatic
        fun checkPermissionAndOp(context: Context, permission: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            val permissionResult = context.checkPermission(permission, pid, uid)
            var result = -1
            if (permissionResult != -1) {
                val appOp = AppOpsManagerCompat.permissionToOp(permission)
                if (appOp != null) {
                    if (packageName == null) {
                        // When context has no package name, the first package for the uid is used;
                        // if there is none, the result is -1.
                        val packages = context.packageManager.getPackagesForUid(uid)
                        if (packages == null || packages.isEmpty()) {
                            return result
                        }
                        packageName = packages[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackageName = context.packageName
                    var mode: Int
                    if (currentUid == uid && Objects.equals(currentPackageName, packageName)) {
                        // On API 29 and up, a mode of 0 from the first h0.i_2.a call is checked
                        // again with uid and h0.i_2.b(context). A non-zero mode from either call
                        // leads to -2.
                        if (Build.VERSION.SDK_INT >= 29) {
                            val appOpsManager = h0.i_2.c(context)
                            mode = h0.i_2.a(appOpsManager, appOp, Binder.getCallingUid(), packageName)
                            if (mode == 0) {
                                mode = h0.i_2.a(appOpsManager, appOp, uid, h0.i_2.b(context))
                            }
                        } else {
                            mode = h0.h_2.c(ContextCompat.getSystemService(context, AppOpsManager::class.java), appOp, packageName)
                        }
                    } else {
                        mode = h0.h_2.c(ContextCompat.getSystemService(context, AppOpsManager::class.java), appOp, packageName)
                    }
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        @JvmStatic
        fun postWrappedValue(owner: MutableLiveData<*>, content: Any) {
            owner.k(LiveEvent(content))
        }

        /**
         * min is tested first, so when min exceeds max the result is min. Example: clamp(5, 10, 0)
         * gives 10, and clamp(15, 0, 10) gives 10.
         */
        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            if (value > max) {
                return max
            }
            return value
        }

        /**
         * The store has no migrations and does its file work on a new scope of Dispatchers.IO plus
         * SupervisorJob, created on each call.
         */
        @JvmStatic
        fun preferencesDataStore(name: String, corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?): ReadOnlyProperty<Context, DataStore<Preferences>> {
            val produceMigrations: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            return androidx.datastore.preferences.preferencesDataStore(name, corruptionHandler, produceMigrations, scope)
        }

        /**
         * Identical references, including two nulls, compare as equal, and null sorts before any
         * value.
         */
        @JvmStatic
        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            // If they're the same
            if (a === b) return 0
            // Nulls are "first"
            if (a == null) return -1
            if (b == null) return 1

            return a.compareTo(b)
        }

        /** Finds the 'meta' table of a font buffer and returns the root of its 'Emji'/'emji' record. */
        @JvmStatic
        @Throws(IOException::class)
        fun readMetadata(buffer: MappedByteBuffer): l1.b_2 {
            // Reading from a duplicate leaves the caller's buffer position and byte order
            // unchanged.
            val metadataBuffer = buffer.duplicate()
            metadataBuffer.order(ByteOrder.BIG_ENDIAN)
            (metadataBuffer as Buffer).position(metadataBuffer.position() + 4)
            // The table count is read as unsigned, and more than 100 tables is treated as
            // unreadable.
            val tableCount = metadataBuffer.short.toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (metadataBuffer as Buffer).position(metadataBuffer.position() + 6)
            var metaOffset = -1L
            var tableIndex = 0
            // Each table record takes 16 bytes: the tag, 4 skipped bytes, the offset, and 4 more
            // skipped bytes.
            while (tableIndex < tableCount) {
                val tag = metadataBuffer.int
                (metadataBuffer as Buffer).position(metadataBuffer.position() + 4)
                val offset = metadataBuffer.int.toLong() and 0xffffffffL
                (metadataBuffer as Buffer).position(metadataBuffer.position() + 4)
                // 'meta'
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
                tableIndex++
            }
            if (metaOffset != -1L) {
                // The offset is absolute, so the skip is measured from the current position. The
                // 12 bytes after it are skipped before the record count is read.
                val skip = (metaOffset - metadataBuffer.position()).toInt()
                (metadataBuffer as Buffer).position(metadataBuffer.position() + skip)
                (metadataBuffer as Buffer).position(metadataBuffer.position() + 12)
                val recordCount = metadataBuffer.int.toLong() and 0xffffffffL
                var recordIndex = 0
                while (recordIndex < recordCount) {
                    // Each record takes 12 bytes: the tag, a data offset relative to the table,
                    // and one ignored int.
                    val tag = metadataBuffer.int
                    val dataOffset = metadataBuffer.int.toLong() and 0xffffffffL
                    metadataBuffer.int
                    // 'Emji' or 'emji'
                    if (1164798569 != tag && 1701669481 != tag) {
                        recordIndex++
                        continue
                    }
                    (metadataBuffer as Buffer).position((dataOffset + metaOffset).toInt())
                    // The record's data lies at metaOffset plus its data offset, where the
                    // position was just set.
                    val metadataList = l1.b_2()
                    // From here the data is read little-endian.
                    metadataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    // The root offset is the int at the current position added to that position.
                    // The vtable start is the root offset minus the int stored at the root, and
                    // the short at the vtable start is stored in d.
                    val rootOffset = metadataBuffer.position() + metadataBuffer.getInt(metadataBuffer.position())
                    metadataList.b = metadataBuffer
                    metadataList.a = rootOffset
                    val vtableStart = rootOffset - metadataBuffer.getInt(rootOffset)
                    metadataList.c = vtableStart
                    metadataList.d = metadataList.b.getShort(vtableStart).toInt()
                    return metadataList
                }
            }
            // Reached when no table has the wanted tag or no record of the wanted tags exists.
            throw IOException("Cannot read metadata.")
        }

        @JvmStatic
        @Throws(IOException::class)
        fun compress(data: ByteArray): ByteArray {
            // Uses Deflater.BEST_SPEED. Ending the deflater in finally releases its native memory
            // even when writing fails.
            val deflater = Deflater(Deflater.BEST_SPEED)
            val outputStream = ByteArrayOutputStream()
            try {
                // Closing the stream through use finishes the deflate output before toByteArray
                // runs.
                DeflaterOutputStream(outputStream, deflater).use { out -> out.write(data) }
            } finally {
                deflater.end()
            }
            return outputStream.toByteArray()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readNBytes(n: Int, inputStream: InputStream): ByteArray {
            // read may return fewer bytes than asked for, hence the loop. An early end of stream
            // throws IllegalStateException, and n = 0 returns an empty array without reading.
            val bytes = ByteArray(n)
            var pos = 0
            while (pos < n) {
                val count = inputStream.read(bytes, pos, n - pos)
                check(count >= 0) { "Not enough bytes to read: $n" }
                pos += count
            }

            return bytes
        }

        @JvmStatic
        @Throws(IOException::class)
        fun inflate(inputStream: FileInputStream, decompressedLength: Int, inputLength: Int): ByteArray {
            // decompressedBytes has inputLength bytes and is returned whole, while
            // decompressedLength limits how many bytes are read from the stream.
            val inflater = Inflater()
            val decompressedBytes: ByteArray
            try {
                decompressedBytes = ByteArray(inputLength)
                val tempBytes = ByteArray(2048)
                var decompressedPos = 0
                var totalBytesRead = 0
                // Reading stops when the inflater finishes, when it needs a dictionary, or once
                // decompressedLength stream bytes have been read, in chunks of up to 2048.
                while (!inflater.finished() &&
                    !inflater.needsDictionary() &&
                    totalBytesRead < decompressedLength
                ) {
                    val bytesRead = inputStream.read(tempBytes, 0, tempBytes.size);

                    // An early end of stream throws IllegalStateException.
                    check(bytesRead >= 0) {
                        "Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $decompressedLength bytes"
                    }

                    inflater.setInput(tempBytes, 0, bytesRead)
                    // Each inflate call may fill only the space still free in decompressedBytes.
                    val leftToDecompress = inputLength - decompressedPos;
                    try {
                        val decompressed = inflater.inflate(decompressedBytes, decompressedPos, leftToDecompress);
                        decompressedPos += decompressed;
                        totalBytesRead += bytesRead;
                    } catch (e: DataFormatException) {
                        throw IllegalStateException(e.message);
                    }
                }

                // Afterwards, exactly decompressedLength stream bytes must have been read and the
                // inflater must be finished; otherwise IllegalStateException is thrown.
                // Inflater.end in finally frees its native memory.
                check(totalBytesRead == decompressedLength) {
                    ("Didn't read enough bytes during decompression." +
                        " expected=" + decompressedLength +
                        " actual=" + totalBytesRead);
                }
                check(inflater.finished()) { "Inflater did not finish" }
            } finally {
                inflater.end()
            }

            return decompressedBytes
        }

        /**
         * Ordinal 0 takes the larger ratio, so the source covers the destination; ordinal 1 takes
         * the smaller, so it fits inside. Example: source 100 by 50 and destination 200 by 200
         * give ratios 2 and 4, so 4 or 2. A zero source side makes its ratio infinite.
         */
        @JvmStatic
        fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scaleType: Scale): Double {
            val scaleX = dstWidth.toDouble() / srcWidth
            val scaleY = dstHeight.toDouble() / srcHeight

            return when (scaleType.ordinal) {
                0 -> Math.max(scaleX, scaleY)
                1 -> Math.min(scaleX, scaleY)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Reverse of writeLittleEndianLong: byte i adds at bit 8 * i, masked to 0..255 so the sign
         * does not spread. Example: the bytes 2, 1 give 258.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readLittleEndianLong(numBytes: Int, inputStream: InputStream): Long {
            val bytes = readNBytes(numBytes, inputStream)
            var sum: Long = 0
            for (i in 0 until numBytes) {
                sum += (bytes[i].toLong() and 0xFF) shl 8 * i
            }
            return sum
        }

        // The names the callers use for the helpers above.
        @JvmStatic
        fun plainText(string: String): PlainText = textOf(string)

        @JvmStatic
        fun fromString(string: String): PlainText = textOf(string)

        @JvmStatic
        fun setText(view: TextView, text: FormattedText?) = setTextFrom(view, text)

        @JvmStatic
        fun findViewById(view: View, id: Int): View? = findChildViewById(view, id)

        @JvmStatic
        fun <T> singletonList(o: T): List<T> = Collections.singletonList(o)

        @JvmStatic
        fun mapName(key: String?, array1: Array<String?>, array2: Array<String?>): String? = mapValue(key, array1, array2)

        /**
         * The unchecked cast relies on clazz describing T.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : ViewModel> getViewModel(owner: ViewModelStoreOwner, clazz: KClass<T>): T = getScopedViewModel(owner, clazz) as T
    }
}

// The helpers as the Kotlin callers import them from this package.
fun <T : Any> postWrappedValue(owner: MutableLiveData<in LiveEvent<T>>, content: T) = CompatUtils.postWrappedValue(owner, content)

fun <T : Any> setWrappedValue(owner: MutableLiveData<in LiveEvent<T>>, content: T) = CompatUtils.setWrappedValue(owner, content)

/**
 * Without this JvmName, the extension would compile to the same static signature as the top-level
 * postWrappedValue above, causing a platform declaration clash; setWrapped below avoids the same
 * clash.
 */
@JvmName("postWrapped")
fun <T : Any> MutableLiveData<in LiveEvent<T>>.postWrappedValue(content: T) = CompatUtils.postWrappedValue(this, content)

@JvmName("setWrapped")
fun <T : Any> MutableLiveData<in LiveEvent<T>>.setWrappedValue(content: T) = CompatUtils.setWrappedValue(this, content)

/**
 * A call resolves to this extension only when MutableLiveData's own postValue does not accept the
 * argument, because Kotlin prefers member functions. The value is then posted wrapped in a
 * LiveEvent; updateValue works the same way through setWrappedValue.
 */
fun <T : Any> MutableLiveData<in LiveEvent<T>>.postValue(content: T) = CompatUtils.postWrappedValue(this, content)

fun <T : Any> MutableLiveData<in LiveEvent<T>>.updateValue(content: T) = CompatUtils.setWrappedValue(this, content)

fun String.fromString(): FormattedText = CompatUtils.textOf(this)

fun String.toAttributed(): FormattedText = CompatUtils.textOf(this)

/**
 * The casts let any comparable T pass through compareNullable's Comparable<Any> signature.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<T>> T?.compareNullable(other: T?): Int = CompatUtils.compareNullable(this as Comparable<Any>?, other as Comparable<Any>?)


fun LocalDate.formatDayOfMonth(): String = CompatUtils.formatDayOfMonth(this)

fun LocalDate.getShortDayName(): String = CompatUtils.getShortDayName(this)

fun LocalDate.getUpperMonthName(): String = CompatUtils.getUpperMonthName(this)
