/*
 * Emits a section driven by BaseToolbarViewModel through explicit Composer calls. After a skip
 * check it reads several of the view model's states, and in the rc0.AZEVNND state it draws
 * nothing. Otherwise it emits an outer node containing a box with the list built by
 * RUKKGYL.EGHVABX, plus an overlay box while the modalVisible flag is true. The flag state and
 * several handlers are created on the first pass, handed to the composer and reused later. The nav
 * state chooses both the list behaviour and the overlay branch, and the overlay branches set the
 * flag.
 */
package app.navigation;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class ToolbarSectionRenderer {

    /**
     * changed carries bits from the caller. Bit 0 forces the body to run, and the same value goes
     * into both scope blocks stored by this method.
     */
    public static final void renderSection(final BaseToolbarViewModel viewModel, Composer composer, final int changed) {
        ComposerImpl tempC = composer.TJWPTXK(1651362392);
        // Skip test, traced. With changed 0 and LYNLMAK false, (2 | 0) & 3 is 2, so if QCXVSQY is
        // true the body is skipped through MEXRNGE. With LYNLMAK true, 4 & 3 is 0 and the body
        // runs. Any changed with bit 0 set never yields 2.
        if ((((tempC.LYNLMAK(viewModel) ? 4 : 2) | changed) & 3) == 2 && tempC.QCXVSQY()) {
            tempC.MEXRNGE();
        } else {
            tempC.QVMKJEN();
            if ((changed & 1) != 0 && !tempC.JCZSFHC()) {
                tempC.MEXRNGE();
            }
            tempC.AJJAXFK();
            ComposeStates.CWLMMYW(viewModel.YLTZLTC, tempC);
            rc0 navState = (rc0) ComposeStates.CWLMMYW(viewModel.ZWVLKRA, tempC).getValue();
            List items = (List) viewModel.RPGAGQX.getValue();
            if (navState instanceof rc0.AZEVNND) {
                // Nothing is drawn in this state; only the restart block is registered.
                YBSQFAD earlyScope = tempC.XWLRECK();
                // This early return also skips the closing DLZYPPP calls and the KZQHPTF block at
                // the end; TPQXVBY is stored instead.
                if (earlyScope != null) {
                    earlyScope.RLBMSWX = new TPQXVBY(changed, 0, viewModel);
                    return;
                }
                return;
            }
            float boxWidth = ((DPKECPU) ComposeStates.CWLMMYW(viewModel.UJBLWLF, tempC).getValue()).FGUKNNA;
            // The list content gets 85 percent of the UJBLWLF width: 400 becomes 340.
            float constrainedWidth = boxWidth * 0.85F;
            // 13 is used as the side padding passed to UTFUTKP and, doubled, is subtracted from
            // itemHeight to get listHeight.
            float horizontalPadding = 13;
            int heightDp = ((Configuration) tempC.BUXEBLT(AndroidCompositionLocals_androidKt.UNZSMEU_4)).screenHeightDp;
            float itemHeight = ((DPKECPU) ComposeStates.CWLMMYW(viewModel.NGQZMNC, tempC).getValue()).FGUKNNA;
            // The holders are filled below and passed to SHFVFMZ, so the list content reaches the
            // same flag state and drag handler as this function.
            HNNQSNV modalVisible = new HNNQSNV<>();
            tempC.FJGDZEJ(2139935259);
            Object cachedModal = tempC.SBFVMMS();
            Composer$UNZSMEU$UNZSMEU empty = Composer.UNZSMEU.UNZSMEU;
            // When SBFVMMS returns the empty marker, a false state is created with
            // ErrorReporter.WFWKZRR and handed to YLTZLTC. On other passes the returned object is
            // cast instead, and the AFNWUES, FGUKNNA and PCNRTJY handlers below follow the same
            // pattern.
            if (cachedModal == empty) {
                cachedModal = ComposeStates.BVPPAYP(Boolean.FALSE, ErrorReporter.WFWKZRR);
                tempC.YLTZLTC(cachedModal);
            }
            QTFXMZX modalVisibleState = (QTFXMZX) cachedModal;
            tempC.DLZYPPP(false);
            modalVisible.FGUKNNA = modalVisibleState;
            HNNQSNV dragOffset = new HNNQSNV<>();
            tempC.FJGDZEJ(2139938375);
            Object cachedDrag = tempC.SBFVMMS();
            if (cachedDrag == empty) {
                cachedDrag = new AFNWUES(1);
                tempC.YLTZLTC(cachedDrag);
            }
            PGCRGRE dragHandler = (PGCRGRE) cachedDrag;
            tempC.DLZYPPP(false);
            dragOffset.FGUKNNA = dragHandler;
            WUDQEGS scrollState = RUKKGYL.JBQXVCH(tempC);
            androidx.compose.ui.RLBMSWX.UNZSMEU modifierCompanion = androidx.compose.ui.RLBMSWX.UNZSMEU.FGUKNNA;
            tempC.FJGDZEJ(-588519344);
            hc0 palette = (hc0) tempC.BUXEBLT(gc0.UNZSMEU);
            tempC.DLZYPPP(false);
            androidx.compose.ui.RLBMSWX boxMod = androidx.compose.foundation.UNZSMEU.UNZSMEU(modifierCompanion, palette.AZEVNND,
                    LKPYRXK.UNZSMEU);
            tempC.FJGDZEJ(2139945213);
            Object cachedGesture = tempC.SBFVMMS();
            if (cachedGesture == empty) {
                cachedGesture = new FGUKNNA(1);
                tempC.YLTZLTC(cachedGesture);
            }
            YZXGRKC gestureHandler = (YZXGRKC) cachedGesture;
            tempC.DLZYPPP(false);
            androidx.compose.ui.RLBMSWX gestureMod = androidx.compose.foundation.BMLKVLJ.EGHVABX(boxMod, false, null,
                    gestureHandler, 6);
            tempC.FJGDZEJ(2139946630);
            Object cachedPosition = tempC.SBFVMMS();
            if (cachedPosition == empty) {
                cachedPosition = new PCNRTJY(1);
                tempC.YLTZLTC(cachedPosition);
            }
            PGCRGRE positionHandler = (PGCRGRE) cachedPosition;
            tempC.DLZYPPP(false);
            androidx.compose.ui.RLBMSWX rowMod = androidx.compose.ui.layout.EGHVABX.UNZSMEU(gestureMod, positionHandler);
            // Outer column node.
            LFMSEPP colPolicy = HYTEESH.UNZSMEU(RBJXLBA.EGHVABX, WRDCXVF.UNZSMEU.FEECRQM, tempC, 0);
            // Node emission steps: the hash and locals are read and the modifier is materialised,
            // then URBCAKQ runs. A new node comes from factory when DYNQVEU is true, otherwise
            // BVPPAYP is called. The policy, locals, hash and modifier setters follow. The box and
            // overlay nodes repeat these steps in the same order.
            int colHash = tempC.BGQWVBB;
            EMFWJVJ colLocals = tempC.BGQWVBB();
            androidx.compose.ui.RLBMSWX colMaterialized = androidx.compose.ui.EGHVABX.EGHVABX(tempC, rowMod);
            GRUVBDM.EGHVABX_3.getClass();
            UNJYKUD$UNZSMEU factory = GRUVBDM.UNZSMEU.BMLKVLJ_4;
            tempC.URBCAKQ();
            if (tempC.DYNQVEU) {
                tempC.EGHVABX(factory);
            } else {
                tempC.BVPPAYP();
            }
            GRUVBDM$UNZSMEU$BMLKVLJ setMeasurePolicy = GRUVBDM.UNZSMEU.ZECXNNB;
            rq1.FGUKNNA(tempC, setMeasurePolicy, colPolicy);
            GRUVBDM$UNZSMEU$RLBMSWX setLocals = GRUVBDM.UNZSMEU.AZEVNND_3;
            rq1.FGUKNNA(tempC, setLocals, colLocals);
            GRUVBDM$UNZSMEU$UNZSMEU setHash = GRUVBDM.UNZSMEU.SBFVMMS;
            // The hash setter runs only while DYNQVEU is true or when the value from SBFVMMS
            // differs from colHash.
            if (tempC.DYNQVEU || !Intrinsics.BMLKVLJ(tempC.SBFVMMS(), colHash)) {
                LZJBAMB.ZECXNNB(colHash, tempC, colHash, setHash);
            }
            GRUVBDM$UNZSMEU$EGHVABX setModifier = GRUVBDM.UNZSMEU.RLBMSWX_3;
            rq1.FGUKNNA(tempC, setModifier, colMaterialized);
            // This group stays open until the DLZYPPP(false) after the overlay; the outer node is
            // closed by the final DLZYPPP(true).
            tempC.FJGDZEJ(-1065773313);
            // listHeight is itemHeight minus 26, so 120 gives 94.
            float listHeight = itemHeight - 2 * horizontalPadding;
            // The padding of 13 is applied through UTFUTKP, then CYRGAJZ takes itemHeight and
            // AZEVNND takes the unscaled boxWidth rather than constrainedWidth.
            androidx.compose.ui.RLBMSWX cardMod = androidx.compose.foundation.layout.RLBMSWX.AZEVNND(androidx.compose.foundation.layout.RLBMSWX.CYRGAJZ(androidx.compose.foundation.layout.EGHVABX.UTFUTKP(modifierCompanion,
                    horizontalPadding, 0.0F, 2), itemHeight), boxWidth);
            // Box holding the list card.
            HNTDZKC topStart = WRDCXVF.UNZSMEU.UNZSMEU;
            CBQQPGR boxPolicy = UXNKDTQ.AZEVNND(topStart, false);
            int boxHash = tempC.BGQWVBB;
            EMFWJVJ boxLocals = tempC.BGQWVBB();
            androidx.compose.ui.RLBMSWX boxMaterialized = androidx.compose.ui.EGHVABX.EGHVABX(tempC, cardMod);
            tempC.URBCAKQ();
            if (tempC.DYNQVEU) {
                tempC.EGHVABX(factory);
            } else {
                tempC.BVPPAYP();
            }
            rq1.FGUKNNA(tempC, setMeasurePolicy, boxPolicy);
            rq1.FGUKNNA(tempC, setLocals, boxLocals);
            if (tempC.DYNQVEU || !Intrinsics.BMLKVLJ(tempC.SBFVMMS(), boxHash)) {
                LZJBAMB.ZECXNNB(boxHash, tempC, boxHash, setHash);
            }
            rq1.FGUKNNA(tempC, setModifier, boxMaterialized);
            // listBehavior is null for rc0.RLBMSWX and fc0.UNZSMEU for every state other than
            // rc0.EGHVABX. rc0.EGHVABX also gets fc0.UNZSMEU while modalConfig.BMLKVLJ is false.
            // When that flag is true, viewModel.UTFUTKP() is called during this composition pass
            // and the behaviour is null.
            boolean skipsBehavior = navState instanceof rc0.RLBMSWX;
            NHPMHMV modalConfig = viewModel.LUTJJUG;
            fc0.BMLKVLJ listBehavior;
            if (!skipsBehavior) {
                if (!(navState instanceof rc0.EGHVABX)) {
                    listBehavior = fc0.UNZSMEU;
                } else if (!(Boolean) modalConfig.BMLKVLJ.getValue()) {
                    listBehavior = fc0.UNZSMEU;
                } else {
                    viewModel.UTFUTKP();
                    listBehavior = null;
                }
            } else {
                listBehavior = null;
            }
            androidx.compose.ui.RLBMSWX finalMod = androidx.compose.foundation.layout.RLBMSWX.CYRGAJZ(androidx.compose.foundation.layout.RLBMSWX.EGHVABX,
                    listHeight);
            tempC.FJGDZEJ(545377141);
            // When LYNLMAK reports the viewModel as changed, a new XXVHNVA is created with the
            // current viewModel.
            boolean viewModelChanged = tempC.LYNLMAK(viewModel);
            Object cachedItem = tempC.SBFVMMS();
            if (viewModelChanged || cachedItem == empty) {
                cachedItem = new XXVHNVA(1, viewModel);
                tempC.YLTZLTC(cachedItem);
            }
            PGCRGRE itemHandler = (PGCRGRE) cachedItem;
            tempC.DLZYPPP(false);
            PGCRGRE dragCallback = (PGCRGRE) dragOffset.FGUKNNA;
            rc0.CWLMMYW modalState;
            // Only rc0.CWLMMYW is passed on as modalState; every other state passes null.
            if (navState instanceof rc0.CWLMMYW) {
                modalState = (rc0.CWLMMYW) navState;
            } else {
                modalState = null;
            }
            UARPZFZ content = RBJVEFA.BMLKVLJ(-1591444523,
                    new SHFVFMZ(navState, items, viewModel, dragOffset, constrainedWidth, scrollState, modalVisible),
                    tempC);
            RUKKGYL.EGHVABX(finalMod, listHeight, itemHandler, dragCallback, constrainedWidth, listBehavior, null, modalState,
                    scrollState, null, 9, content, tempC, 806879232, 54, 0);
            tempC.DLZYPPP(true);
            // Overlay shown while the modal flag is set.
            if ((Boolean) ((QTFXMZX) modalVisible.FGUKNNA).getValue()) {
                // This branch runs only after the flag read true, so the last argument evaluates
                // to 1.0F.
                androidx.compose.ui.RLBMSWX overlayMod = androidx.compose.foundation.layout.RLBMSWX.EGHVABX(androidx.compose.foundation.layout.RLBMSWX.RLBMSWX(androidx.compose.foundation.layout.EGHVABX.UTFUTKP(modifierCompanion,
                        horizontalPadding, 0.0F, 2), 1.0F),
                        !((Boolean) ((QTFXMZX) modalVisible.FGUKNNA).getValue()).booleanValue() ? 0.0F : 1.0F);
                CBQQPGR overlayPolicy = UXNKDTQ.AZEVNND(topStart, false);
                int overlayHash = tempC.BGQWVBB;
                EMFWJVJ overlayLocals = tempC.BGQWVBB();
                androidx.compose.ui.RLBMSWX overlayMaterialized = androidx.compose.ui.EGHVABX.EGHVABX(tempC, overlayMod);
                tempC.URBCAKQ();
                if (tempC.DYNQVEU) {
                    tempC.EGHVABX(factory);
                } else {
                    tempC.BVPPAYP();
                }
                rq1.FGUKNNA(tempC, setMeasurePolicy, overlayPolicy);
                rq1.FGUKNNA(tempC, setLocals, overlayLocals);
                if (tempC.DYNQVEU || !Intrinsics.BMLKVLJ(tempC.SBFVMMS(), overlayHash)) {
                    LZJBAMB.ZECXNNB(overlayHash, tempC, overlayHash, setHash);
                }
                rq1.FGUKNNA(tempC, setModifier, overlayMaterialized);
                // For rc0.UTFUTKP the flag is set true and a30.BMLKVLJ is called. rc0.EGHVABX
                // calls KJGDCNJ.RLBMSWX only while modalConfig.BMLKVLJ is true. Any other state
                // sets the flag false, so the next pass skips the overlay.
                if (navState instanceof rc0.UTFUTKP) {
                    tempC.FJGDZEJ(-267137275);
                    ((QTFXMZX) modalVisible.FGUKNNA).setValue(Boolean.TRUE);
                    a30.BMLKVLJ(null, tempC, 6);
                    tempC.DLZYPPP(false);
                } else if (navState instanceof rc0.EGHVABX) {
                    tempC.FJGDZEJ(-266923313);
                    if ((Boolean) modalConfig.BMLKVLJ.getValue()) {
                        KJGDCNJ.RLBMSWX(modalConfig, tempC, 0);
                    }
                    tempC.DLZYPPP(false);
                } else {
                    tempC.FJGDZEJ(-266461475);
                    tempC.DLZYPPP(false);
                    ((QTFXMZX) modalVisible.FGUKNNA).setValue(Boolean.FALSE);
                }
                tempC.DLZYPPP(true);
            }
            tempC.DLZYPPP(false);
            tempC.DLZYPPP(true);
        }
        // Both the skipped path and the full body reach this point; a null scope from XWLRECK
        // stores nothing.
        YBSQFAD scope = tempC.XWLRECK();
        if (scope != null) {
            scope.RLBMSWX = new KZQHPTF(viewModel, changed);
        }
    }
}
