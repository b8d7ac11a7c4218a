// Stand-in for CameraX's ImageAnalysis.Analyzer (R8-renamed copy).
package support;

public interface ImageAnalyzer {
    void analyze(FrameProxy frame);
}
