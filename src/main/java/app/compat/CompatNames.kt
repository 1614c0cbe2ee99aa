/*
 * Gives short extension names to members of kotlin-reflect's descriptor and type-system model,
 * kotlinx-coroutines' dispatch internals, okio's file system, lifecycle, navigation, Koin and
 * FormattedText. Each name is a one-line forward to the real member with no logic of its own. The
 * file-level suppression lets these forwards reach internal members such as takeState,
 * internalScopeRef and clearThreadContext, which plain code could not call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compat

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import android.content.Context
import androidx.appcompat.widget.WithHint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgument
import kotlin.reflect.jvm.internal.calls.Caller
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import text.FormattedText

// The short member names under which CompatUtils' copies call kotlin-reflect and kotlinx-coroutines.
internal fun DeclarationDescriptor.f_4() = containingDeclaration
internal fun ClassifierDescriptor.n(): TypeConstructor = typeConstructor
internal fun TypeConstructor.d() = parameters
internal fun TypeConstructor.f() = declarationDescriptor
internal fun CallableDescriptor.C() = typeParameters
internal fun CallableMemberDescriptor.l() = valueParameters
internal fun CallableMemberDescriptor.y() = overriddenDescriptors
/**
 * For the FqName "a.b.C", e() gives "a.b" and f() gives "C"; the root name has no parent, so check
 * d() before calling e().
 */
internal fun FqName.d() = isRoot
internal fun FqName.e(): FqName = parent()
internal fun FqName.f(): Name = shortName()
/**
 * getPackage is declared non-null, so a view comes back even for a package with no declarations;
 * z() then gives its member scope.
 */
internal fun ModuleDescriptor.J(fqName: FqName): PackageViewDescriptor = getPackage(fqName)
internal fun PackageViewDescriptor.z(): MemberScope = memberScope
/**
 * Returns null when no classifier of that name is in the scope; the location only feeds lookup
 * tracking.
 */
internal fun MemberScope.e(name: Name, location: LookupLocation) = getContributedClassifier(name, location)
/**
 * Scope of the nested classes, searched with e() for an inner class by its short name.
 */
internal fun ClassDescriptor.y0(): MemberScope = unsubstitutedInnerClassesScope
/**
 * One-based ordinal: the first ClassKind gives 1, the second gives 2.
 */
internal fun ClassDescriptor.g() = kind.ordinal + 1
internal val KTypeImpl.k: KotlinType get() = type
internal fun KotlinType.W0(): TypeConstructor = constructor
internal fun TypeSystemContext.J(type: KotlinTypeMarker) = argumentsCount(type)
internal fun TypeSystemContext.u(type: SimpleTypeMarker) = isMarkedNullable(type)
/**
 * Returns null unless the type is a definitely-not-null type.
 */
internal fun TypeSystemContext.i(type: SimpleTypeMarker) = asDefinitelyNotNullType(type)
internal fun TypeSystemContext.T(type: SimpleTypeMarker) = typeConstructor(type)
internal fun TypeSystemContext.j0(a: TypeConstructorMarker, b: TypeConstructorMarker) = areEqualTypeConstructors(a, b)
internal fun TypeSystemContext.S(a: SimpleTypeMarker, b: SimpleTypeMarker) = identicalArguments(a, b)
internal fun TypeSystemContext.E(type: KotlinTypeMarker, index: Int) = getArgument(type, index)
internal fun TypeSystemContext.i0(argument: TypeArgumentMarker) = getVariance(argument)
internal fun TypeSystemContext.h0(argument: TypeArgumentMarker) = getType(argument)
/**
 * O() and v() are exclusive tests: O() gives null for a flexible type, and v() gives null for a
 * simple one.
 */
internal fun TypeSystemContext.O(type: KotlinTypeMarker) = asSimpleType(type)
internal fun TypeSystemContext.v(type: KotlinTypeMarker) = asFlexibleType(type)
/**
 * For the platform type String!, f0() gives String and D() gives String?.
 */
internal fun TypeSystemContext.f0(type: FlexibleTypeMarker) = lowerBound(type)
internal fun TypeSystemContext.D(type: FlexibleTypeMarker) = upperBound(type)
/**
 * takeState reads the task's pending result; f() gives the exception held in it or null, and g()
 * gives the value.
 */
internal fun DispatchedTask<Any?>.k() = takeState()
internal fun DispatchedTask<Any?>.f(state: Any?) = getExceptionalResult(state)
internal fun DispatchedTask<Any?>.g(state: Any?) = getSuccessfulResult<Any?>(state)
internal val DispatchedContinuation<Any?>.o get() = continuation
internal val DispatchedContinuation<*>.q get() = countOrElement
/**
 * The cast fails with ClassCastException for any Job that is not an UndispatchedCoroutine.
 */
internal fun kotlinx.coroutines.Job.l0() = (this as kotlinx.coroutines.UndispatchedCoroutine<*>).clearThreadContext()
internal fun FileSystem.g(dir: Path) = list(dir)
internal fun FileSystem.h(path: Path) = metadata(path)
internal fun FileSystem.d(path: Path) = delete(path)
internal val FileMetadata.b get() = isDirectory
internal fun Caller<*>.m() = parameterTypes
internal fun LifecycleOwner.a() = lifecycle
internal val Lifecycle.a get() = internalScopeRef
/**
 * j() sets the value at once and must run on the main thread; k() posts it, may run on any thread,
 * and the value arrives later.
 */
@Suppress("UNCHECKED_CAST") internal fun MutableLiveData<*>.j(value: Any?) = (this as MutableLiveData<Any?>).setValue(value)
@Suppress("UNCHECKED_CAST") internal fun MutableLiveData<*>.k(value: Any?) = (this as MutableLiveData<Any?>).postValue(value)
internal fun FormattedText.a(context: Context) = format(context)
internal val NavArgument.b get() = isNullable
internal val NavArgument.c get() = isDefaultValuePresent
internal fun WithHint.a() = hint
internal fun kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.m() = defaultBound
/**
 * Null while no Koin application is started.
 */
internal val org.koin.core.context.GlobalContext.b get() = getKoinApplicationOrNull()
